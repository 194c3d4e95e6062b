package com.nd.android.im.chatroom_sdk.sdk.interfaces.data;

/**
 * Stand-in for the chat-room SDK's room data.
 */
public interface IChatRoom {
}
