package com.nd.smartcan.frame.util;

import android.content.Context;

/**
 * Stand-in for the framework's holder of the application context; the host sets it at start.
 */
public final class AppContextUtils {
    private static Context context;

    private AppContextUtils() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
