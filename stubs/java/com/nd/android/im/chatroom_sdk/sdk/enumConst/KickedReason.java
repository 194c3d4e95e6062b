package com.nd.android.im.chatroom_sdk.sdk.enumConst;

/**
 * Stand-in for the chat-room SDK's kick reasons, by the code a kick message carries.
 */
public enum KickedReason {
    KICKED_BY_ADMIN("KICKED_BY_ADMIN"), KICKED_BY_SELF("KICKED_BY_SELF"), KICKED_BY_DESTORY("KICKED_BY_DESTORY"),
    UNKNOWN("UNKNOWN");

    private final String code;

    KickedReason(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static KickedReason getReason(String code) {
        for (KickedReason reason : values()) {
            if (reason.code.equals(code)) {
                return reason;
            }
        }
        return UNKNOWN;
    }
}
