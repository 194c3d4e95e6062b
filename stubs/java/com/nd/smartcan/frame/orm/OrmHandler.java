package com.nd.smartcan.frame.orm;

import android.content.Context;

/**
 * Stand-in for the framework's holder of the one ORM database helper.
 */
public final class OrmHandler {
    private static OrmDatabaseHelper helper;

    private OrmHandler() {
    }

    /** Opens the helper of this application (a new application gets a new one). */
    public static synchronized void initialize(Context context) {
        if (helper == null || helper.context != context.getApplicationContext()) {
            helper = new OrmDatabaseHelper(context.getApplicationContext());
        }
    }

    public static synchronized OrmDatabaseHelper getOrmDatabaseHelper() {
        return helper;
    }
}
