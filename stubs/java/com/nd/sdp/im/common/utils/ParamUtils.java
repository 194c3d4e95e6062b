package com.nd.sdp.im.common.utils;

import java.util.Collection;

/**
 * Stand-in for the IM utils' argument checks.
 */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
