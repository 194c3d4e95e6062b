package com.nd.android.im.chatroom_sdk.sdk.enumConst;

/**
 * Stand-in for the chat-room SDK's login states.
 */
public enum ChatRoomLoginStatus {
    LOGOUT, LOGINING, SUCCESS, FAIL
}
