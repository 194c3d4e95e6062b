package nd.sdp.android.im.sdk.exception;

/**
 * Stand-in for the IM SDK's failure.
 */
public class IMException extends Exception {
    public IMException(String message) {
        super(message);
    }
}
