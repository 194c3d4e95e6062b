package nd.sdp.android.im.sdk.im.enumConst;

/**
 * Stand-in for the IM SDK's sender kinds.
 */
public enum MessageEntity {
    PERSON, GROUP
}
