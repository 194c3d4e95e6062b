package com.nd.smartcan.commons.util.logger;

import android.util.Log;

/**
 * Stand-in for the commons library's logger, writing to android.util.Log.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
