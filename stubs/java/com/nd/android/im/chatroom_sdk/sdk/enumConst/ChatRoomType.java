package com.nd.android.im.chatroom_sdk.sdk.enumConst;

/**
 * Stand-in for the chat-room SDK's room kinds.
 */
public enum ChatRoomType {
    REAL_NAME(0), ANONYMOUS(1);

    private final int value;

    ChatRoomType(int value) {
        this.value = value;
    }

    /** The kind of this value; an unknown value is a real-name room. */
    public static ChatRoomType getType(int value) {
        for (ChatRoomType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return REAL_NAME;
    }
}
