package nd.sdp.android.im.sdk.im.message;

import nd.sdp.android.im.sdk.im.enumConst.MessageStatus;

/**
 * Stand-in for the IM SDK's message, ordered by time.
 */
public interface ISDPMessage extends Comparable<ISDPMessage> {
    /** The sender's uid. */
    String getSender();

    long getTime();

    MessageStatus getStatus();

    void setStatus(MessageStatus status);

    boolean isRead();

    String getExtraValue(String key);
}
