package nd.sdp.android.im.sdk.im.conversation;

import nd.sdp.android.im.sdk.im.message.ISDPMessage;
import nd.sdp.android.im.sdk.im.observer.IConversationObserver;

/**
 * Stand-in for the IM SDK's conversation.
 */
public interface IConversation {
    String getConversationId();

    void addConversationObserver(IConversationObserver observer);

    void removeConversationObserver(IConversationObserver observer);

    void sendMessage(ISDPMessage message);

    void setAllMessagesRead();
}
