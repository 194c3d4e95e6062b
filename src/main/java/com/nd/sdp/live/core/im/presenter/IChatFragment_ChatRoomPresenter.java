/*
 * Extends the chat presenter contract with chat-room login state and the room object, and adds
 * view callbacks for connection status, forced logout and closing the activity.
 */
package com.nd.sdp.live.core.im.presenter;

import com.nd.android.im.chatroom_sdk.sdk.interfaces.data.IChatRoom;

import java.util.List;

import nd.sdp.android.im.sdk.im.message.ISDPMessage;

public interface IChatFragment_ChatRoomPresenter extends IChatFragmentPresenter{

    /**
     * 登录到聊天室服务器
     */
    void loginChatRoom();

    /**
     * 当前是否登录聊天室服务器成功
     */
    boolean isLoginSuccess();

    IChatRoom getChatRoom();

    /**
     * Lets a chat-room presenter supply the message contents from outside the normal receive path.
     */
    void setSdpMessages(List<ISDPMessage> messages);

    interface IView extends IChatFragmentPresenter.IView{
        // 显示未连接服务器
        void showNoChatServer();
        // 显示成功登录成功服务器
        void showLoginSuccessChatServer();
        // 显示正在登陆服务器
        void showLoginingChatServer();

        void showForceLoginout();

        void finishActivity();
    }
}
