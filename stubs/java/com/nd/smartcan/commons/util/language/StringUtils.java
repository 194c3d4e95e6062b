package com.nd.smartcan.commons.util.language;

/**
 * Stand-in for the commons library's string helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
