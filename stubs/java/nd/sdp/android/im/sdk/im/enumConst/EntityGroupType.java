package nd.sdp.android.im.sdk.im.enumConst;

/**
 * Stand-in for the IM SDK's conversation kinds.
 */
public enum EntityGroupType {
    P2P, GROUP, CHATROOM
}
