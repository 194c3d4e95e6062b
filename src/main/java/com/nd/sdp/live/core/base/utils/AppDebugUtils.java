/*
 * Wraps android.util.Log so that each call logs only while the static sDebug flag is set, with the
 * tag prefixed by "SmartLive". The flag is shared by the whole process and starts false.
 */
package com.nd.sdp.live.core.base.utils;

import android.util.Log;

/**
 * The live component's log: silent until setDebug(true).
 */
public final class AppDebugUtils {
    private static final String MODULE_NAME = "SmartLive";
    private static boolean sDebug = false;

    private AppDebugUtils() {
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    private static String tag(String tag) {
        // A null tag gives just "SmartLive", and "Chat" gives "SmartLive | Chat".
        return tag == null ? MODULE_NAME : MODULE_NAME + " | " + tag;
    }

    public static void logd(String tag, String info) {
        if (sDebug) {
            // String.valueOf turns a null message into the text "null".
            Log.d(tag(tag), String.valueOf(info));
        }
    }

    public static void logw(String tag, String info) {
        if (sDebug) {
            Log.w(tag(tag), String.valueOf(info));
        }
    }

    public static void loges(String tag, String info) {
        if (sDebug) {
            Log.e(tag(tag), String.valueOf(info));
        }
    }

    public static void loges(String tag, Exception e) {
        // Logs the exception with an empty message.
        loges(tag, "", e);
    }

    public static void loges(String tag, String info, Exception e) {
        if (sDebug) {
            Log.e(tag(tag), String.valueOf(info), e);
        }
    }
}
