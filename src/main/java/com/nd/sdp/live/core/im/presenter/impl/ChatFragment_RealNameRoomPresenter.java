/*
 * Concrete chat-room presenter that adds nothing to its parent; it lets code outside the package
 * build the package-private presenter with a view, room type and entity.
 */
package com.nd.sdp.live.core.im.presenter.impl;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomType;
import com.nd.sdp.live.core.im.presenter.IChatFragment_ChatRoomPresenter;

import nd.sdp.android.im.sdk.im.enumConst.MessageEntity;

/**
 * 空间班级真实姓名聊天室
 */
public class ChatFragment_RealNameRoomPresenter extends ChatFragment_ChatRoomPresenter {

    public ChatFragment_RealNameRoomPresenter(IChatFragment_ChatRoomPresenter.IView view, ChatRoomType chatRoomType, MessageEntity entity){
        super(view, chatRoomType, entity);
    }
}
