package com.nd.android.im.chatroom_sdk.sdk;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomLoginStatus;
import com.nd.android.im.chatroom_sdk.sdk.interfaces.conversation.IConversation_ChatRoom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import nd.sdp.android.im.sdk._IMManager;
import nd.sdp.android.im.sdk.im.enumConst.MessageStatus;
import nd.sdp.android.im.sdk.im.message.ISDPMessage;
import nd.sdp.android.im.sdk.im.message.SDPMessage;
import nd.sdp.android.im.sdk.im.observer.IConversationObserver;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Stand-in for the chat-room SDK's conversation in one room of the in-process chat service.
 */
public class ChatRoomConversation implements IConversation_ChatRoom {
    private final String conversationId;
    private final String roomId;
    private final List<IConversationObserver> observers = new CopyOnWriteArrayList<>();
    private final List<SDPMessage> messages = new CopyOnWriteArrayList<>();
    private final BehaviorSubject<ChatRoomLoginStatus> login = BehaviorSubject.create(ChatRoomLoginStatus.LOGOUT);

    public ChatRoomConversation(String conversationId, String roomId) {
        this.conversationId = conversationId;
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public Observable<ChatRoomLoginStatus> getLoginChatRoomObservable() {
        return login.asObservable();
    }

    /** Logging in answers LOGINING, then SUCCESS once the service took the member in. */
    @Override
    public void loginChatRoom() {
        // No server is contacted here: after a fixed 200 ms the outcome depends only on whether
        // the in-process IM service has started.
        login.onNext(ChatRoomLoginStatus.LOGINING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
                login.onNext(_IMManager.instance.isStarted() ? ChatRoomLoginStatus.SUCCESS : ChatRoomLoginStatus.FAIL);
            }
        }, "chatroom-login").start();
    }

    @Override
    public void logoutChatRoom() {
        login.onNext(ChatRoomLoginStatus.LOGOUT);
    }

    @Override
    public boolean isLoginSuccess() {
        return login.getValue() == ChatRoomLoginStatus.SUCCESS;
    }

    @Override
    public void addConversationObserver(IConversationObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeConversationObserver(IConversationObserver observer) {
        observers.remove(observer);
    }

    /** Sends as the signed-in member: the sender sees it sent (or failed), the room receives it. */
    @Override
    public void sendMessage(ISDPMessage message) {
        SDPMessage sent = (SDPMessage) message;
        sent.setSender(_IMManager.instance.getUid(), System.currentTimeMillis());
        sent.setRead(true);
        sent.setStatus(MessageStatus.SENDING);
        messages.add(sent);
        for (IConversationObserver observer : observers) {
            observer.onMessageSend(sent);
        }
        // Decided at once from the login state alone, so both send callbacks arrive within this
        // call; the real SDK reports the result after the server answers.
        sent.setStatus(isLoginSuccess() ? MessageStatus.SEND_SUCCESS : MessageStatus.SEND_FAIL);
        for (IConversationObserver observer : observers) {
            observer.onMessageSend(sent);
        }
        if (sent.getStatus() == MessageStatus.SEND_SUCCESS) {
            _IMManager.instance.deliver(roomId, sent, this);
        }
    }

    /** A message of the room reaches this member while logged in. */
    public void receive(SDPMessage message) {
        if (!isLoginSuccess()) {
            return;
        }
        messages.add(message);
        for (IConversationObserver observer : observers) {
            observer.onMessageReceived(message);
        }
    }

    @Override
    public void setAllMessagesRead() {
        for (SDPMessage message : messages) {
            message.setRead(true);
        }
    }
}
