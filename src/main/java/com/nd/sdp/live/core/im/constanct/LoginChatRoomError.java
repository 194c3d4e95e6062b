/*
 * Maps the error code strings the server returns for a failed room login to constants. Each
 * constant also records whether the current Activity should finish. getErrorType matches codes by
 * substring and falls back to CR_LOGIN_FAILED.
 */
package com.nd.sdp.live.core.im.constanct;

import android.text.TextUtils;

import com.nd.sdp.imapp.fix.Hack;

/**
 * 登录房间错误类型时映射到的枚举值
 */
public enum LoginChatRoomError {
    /** 无效房间，服务端返回 */
    CR_INVALID_CHATROOM("IMCORE/CR_INVALID_CHATROOM", true),
    /** 房间不存在，服务端返回 */
    CR_CHATROOM_NOT_FOUND("IMCORE/CR_CHATROOM_NOT_FOUND", true),
    /** 超过房间人数上限，服务端返回 */
    CR_EXCEED_MEMBER_LIMIT("IMCORE/CR_EXCEED_MEMBER_LIMIT", true),
    /** 一般错误 */
    CR_LOGIN_FAILED("IMCORE/CR_LOGIN_FAILED", false),
    /** 在黑名单中 */
    DISP_IN_GLOBAL_BLACKLIST("IMCORE/DISP_IN_CONV_BLACKLIST", true),
    /** 超时错误 */
    TIME_OUT("IM_CORE/LOGIN_CONV_TIME_OUT", false),
    /** 不在群成员中 */
    DISP_NOT_CONV_MEMBER("IMCORE/DISP_NOT_CONV_MEMBER", true);

    /** 错误code */
    private String mCode;

    /** 是否需要finish当前Activity */
    private boolean mNeedFinishActivity;

    /**
     * 根据描述获取错误类型
     *
     * @param code 返回的原始码
     * @return 对应的错误类型
     */
    public static LoginChatRoomError getErrorType(String code) {
        // Null or empty input falls through to the general failure.
        if (!TextUtils.isEmpty(code)) {
            for (LoginChatRoomError error : LoginChatRoomError.values()) {
                // Constants are tried in declaration order, and the first stored code that
                // contains the input wins. "CR_LOGIN_FAILED" matches "IMCORE/CR_LOGIN_FAILED", but
                // "IMCORE/" matches CR_INVALID_CHATROOM first.
                if (error.getCode().contains(code)) {
                    return error;
                }
            }
            // Input that no stored code contains, including a code with an extra prefix, maps to
            // the general failure.
            return CR_LOGIN_FAILED;
        }
        return CR_LOGIN_FAILED;
    }

    LoginChatRoomError(String code, boolean isNeedFinishActivity) {
        mCode = code;
        mNeedFinishActivity = isNeedFinishActivity;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getCode() {
        return mCode;
    }

    /**
     * True for the errors the server returns about the room; false for the general failure and the
     * timeout.
     */
    public boolean isNeedFinishActivity() {
        return mNeedFinishActivity;
    }
}
