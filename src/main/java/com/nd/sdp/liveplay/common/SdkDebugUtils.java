/*
 * A lazily created singleton that prefixes log tags with a module name, writes through Logger, and
 * also writes to android.util.Log while the static debug flag is on. The overload that takes an
 * exception turns its stack frames into text, one per line. Because isDebug is static, setDebug on
 * any instance changes the behaviour of all of them.
 */
package com.nd.sdp.liveplay.common;

import android.util.Log;

import com.nd.smartcan.commons.util.logger.Logger;

/**
 * <P>标题：SdkDebugUtils</P>
 * <P>功能：sdk辅助工具</P>
 */
public class SdkDebugUtils {

    private String MODULE_NAME = "SDK";
    /**
     * Static and shared, so one setDebug call turns Log mirroring on or off for every caller.
     */
    private static boolean isDebug = false;
    private static SdkDebugUtils instance;

    /**
     * The instance is created on the first call and reused after that.
     */
    public static SdkDebugUtils getInstance() {
        if (instance == null) {
            instance = new SdkDebugUtils();
        }
        return instance;
    }

    /**
     * isShowAll decides whether Logger receives the message and isDebug decides whether Log does,
     * so both, one or neither may fire; a null info is replaced by a placeholder text.
     */
    private void loges(String tag, String info, boolean isShowAll) {
        if (isShowAll) {
            Logger.e(getTag(tag), info == null ? "info is null" : info);
        }
        if (isDebug) {
            Log.e(getTag(tag), info == null ? "info is null" : info);
        }
    }

    /**
     * For example, tag "Play" gives "SDK | Play", and a null tag gives just "SDK".
     */
    public String getTag(String tag) {
        if (tag == null) {
            return MODULE_NAME;
        }
        return MODULE_NAME + " | " + tag;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void logd(String tag, String info) {
        Logger.d(getTag(tag), info == null ? "info is null" : info);
        if (isDebug) {
            Log.d(getTag(tag), info == null ? "info is null" : info);
        }
    }

    public void loges(String tag, Exception e) {
        loges(tag, "", e);
    }

    public void loges(String tag, String info) {
        loges(tag, info, true);
    }

    /**
     * Logs nothing when e is null or has no stack frames. Null frames are skipped, and the
     * exception's own message is not included, only its frames.
     */
    public void loges(String tag, String info, Exception e) {
        if (e == null) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        StackTraceElement[] ste = e.getStackTrace();
        if (ste == null || ste.length == 0) {
            return;
        }
        for (StackTraceElement element : ste) {
            if (element == null) {
                continue;
            }
            stringBuffer.append(element.toString()).append("\n");
        }
        loges(tag, info + " : " + stringBuffer.toString());
    }

    public void logw(String tag, String info) {
        Logger.w(getTag(tag), info == null ? "info is null" : info);
    }

    public void setDebug(boolean isDebug) {
        // Writes the static field through this, so the change reaches every instance.
        this.isDebug = isDebug;
    }
}
