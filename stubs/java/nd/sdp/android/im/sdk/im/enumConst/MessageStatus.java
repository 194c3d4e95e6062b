package nd.sdp.android.im.sdk.im.enumConst;

/**
 * Stand-in for the IM SDK's message states.
 */
public enum MessageStatus {
    SENDING, SEND_SUCCESS, SEND_FAIL, SEND_FORBIDDEN, RECEIVED
}
