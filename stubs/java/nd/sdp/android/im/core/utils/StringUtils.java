package nd.sdp.android.im.core.utils;

/**
 * Stand-in for the IM core's string helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The number in the text, 0 when it is none. */
    public static long getLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
