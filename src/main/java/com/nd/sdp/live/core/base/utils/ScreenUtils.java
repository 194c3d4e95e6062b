/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics.
 */
package com.nd.sdp.live.core.base.utils;

import android.content.Context;

/**
 * Screen sizes.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
        // 0.5 gives 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
