package nd.sdp.android.im.sdk;

import android.content.Context;

import com.nd.android.im.chatroom_sdk.sdk.ChatRoomConversation;
import com.nd.android.im.chatroom_sdk.sdk.enumConst.KickedReason;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nd.sdp.android.im.sdk.im.conversation.IConversation;
import nd.sdp.android.im.sdk.im.enumConst.EntityGroupType;
import nd.sdp.android.im.sdk.im.enumConst.MessageEntity;
import nd.sdp.android.im.sdk.im.enumConst.SystemNotify;
import nd.sdp.android.im.sdk.im.message.SDPMessage;

/**
 * Stand-in for the IM SDK (not rebuilt): an in-process chat service. Conversations are chat-room
 * members; a message sent in a room reaches every logged-in member of that room in this process.
 * Since no other client exists here, {@link #postToRoom} posts as another user and {@link #kick}
 * sends a room's kick notification.
 */
public enum _IMManager {
    instance;

    private final Map<String, ChatRoomConversation> conversations = new ConcurrentHashMap<>();
    private volatile boolean started;
    private volatile long uid;

    public void init(Context context) {
        started = true;
    }

    /** Binds the signed-in user. */
    public void setIMManager(long uid, Context context) {
        this.uid = uid;
    }

    public void stopIM() {
        started = false;
        for (ChatRoomConversation conversation : conversations.values()) {
            conversation.logoutChatRoom();
        }
        conversations.clear();
    }

    public boolean isStarted() {
        return started;
    }

    public String getUid() {
        return String.valueOf(uid);
    }

    public IConversation getConversation(String conversationId) {
        return conversationId == null ? null : conversations.get(conversationId);
    }

    /** A conversation in the room contactId (none without a room); a null id gets one made from the room. */
    public IConversation createConversation(String conversationId, String contactId, EntityGroupType type,
                                            MessageEntity entity) {
        if (contactId == null || contactId.isEmpty()) {
            return null;
        }
        String id = conversationId != null ? conversationId : type.name().toLowerCase() + ":" + contactId + ":" + uid;
        ChatRoomConversation conversation = new ChatRoomConversation(id, contactId);
        conversations.put(id, conversation);
        return conversation;
    }

    public boolean hasRoom(String roomId) {
        for (ChatRoomConversation conversation : conversations.values()) {
            if (conversation.getRoomId().equals(roomId)) {
                return true;
            }
        }
        return false;
    }

    /** Hands a sent message to the room's other members. */
    public void deliver(String roomId, SDPMessage message, ChatRoomConversation from) {
        for (ChatRoomConversation conversation : conversations.values()) {
            if (conversation != from && conversation.getRoomId().equals(roomId)) {
                conversation.receive(message.received());
            }
        }
    }

    /** Posts a text into the room as another user. */
    public void postToRoom(String roomId, long senderUid, String text) {
        SDPMessage message = new SDPMessage(text, null);
        message.setSender(String.valueOf(senderUid), System.currentTimeMillis());
        deliver(roomId, message.received(), null);
    }

    /** Kicks this process's members out of the room; they get the kick notification. */
    public void kick(String roomId, KickedReason reason) {
        SDPMessage message = new SDPMessage(null, SystemNotify.CHATROOM_KICKOFF);
        message.putExtraValue("KEY_MESSAGE", reason.getCode());
        message.setSender("0", System.currentTimeMillis());
        deliver(roomId, message, null);
        for (ChatRoomConversation conversation : conversations.values()) {
            if (conversation.getRoomId().equals(roomId)) {
                conversation.logoutChatRoom();
            }
        }
    }
}
