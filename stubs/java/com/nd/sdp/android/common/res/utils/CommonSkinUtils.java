package com.nd.sdp.android.common.res.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Stand-in for the common UI library's skin lookups: the app's own resources (no skin).
 */
public final class CommonSkinUtils {
    private CommonSkinUtils() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
