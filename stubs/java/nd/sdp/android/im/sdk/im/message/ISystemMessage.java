package nd.sdp.android.im.sdk.im.message;

import nd.sdp.android.im.sdk.im.enumConst.SystemNotify;

/**
 * Stand-in for the IM SDK's system message.
 */
public interface ISystemMessage extends ISDPMessage {
    SystemNotify getSystemNotify();
}
