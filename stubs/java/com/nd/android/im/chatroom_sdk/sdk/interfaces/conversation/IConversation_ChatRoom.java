package com.nd.android.im.chatroom_sdk.sdk.interfaces.conversation;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomLoginStatus;

import nd.sdp.android.im.sdk.im.conversation.IConversation;
import rx.Observable;

/**
 * Stand-in for the chat-room SDK's conversation of a room.
 */
public interface IConversation_ChatRoom extends IConversation {
    Observable<ChatRoomLoginStatus> getLoginChatRoomObservable();

    void loginChatRoom();

    void logoutChatRoom();

    boolean isLoginSuccess();
}
