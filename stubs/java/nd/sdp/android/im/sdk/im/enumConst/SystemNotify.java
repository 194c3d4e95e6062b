package nd.sdp.android.im.sdk.im.enumConst;

/**
 * Stand-in for the IM SDK's system notification kinds.
 */
public enum SystemNotify {
    CHATROOM_KICKOFF
}
