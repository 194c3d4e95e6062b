package com.nd.android.im.chatroom_sdk.sdk;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.ChatRoomType;
import com.nd.android.im.chatroom_sdk.sdk.interfaces.data.IChatRoom;

import nd.sdp.android.im.sdk._IMManager;

/**
 * Stand-in for the chat-room SDK's managers: the rooms that this process has conversations in.
 */
public enum ChatRoomManagerFactory {
    INSTANCE;

    public Manager getChatRoomManager(ChatRoomType type) {
        return new Manager();
    }

    public static final class Manager {
        public Manager getCache() {
            return this;
        }

        /** The room, if this process has a conversation in it. */
        public IChatRoom getChatRoomFromCache(String roomId) {
            return _IMManager.instance.hasRoom(roomId) ? new IChatRoom() {
            } : null;
        }
    }
}
