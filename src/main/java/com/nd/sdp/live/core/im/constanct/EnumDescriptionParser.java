/*
 * Maps chat-room kick reasons and login errors to string resource IDs for display. Both methods
 * are static and switch over the enum, so a null argument throws NullPointerException.
 */
package com.nd.sdp.live.core.im.constanct;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.nd.android.im.chatroom_sdk.sdk.enumConst.KickedReason;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;

/**
 * 枚举解析器工具
 * 根据枚举做文字解析
 */
public class EnumDescriptionParser {

    public EnumDescriptionParser() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 获取用户因为被踢原因的文字描述
     *
     * @param reason 踢出原因
     * @return 对应文字Res
     */
    @StringRes
    public static int getKickedReasonResBy(@NonNull KickedReason reason) {
        // Any reason outside the three cases below leaves -1, which is not a string resource.
        int ret = -1;
        switch (reason) {
            case KICKED_BY_ADMIN:
                // 房间管理员踢出的
                ret = R.string.live_chat_room_kicked_you;
                break;
            case KICKED_BY_SELF:
                // 用户主动离开
                ret = R.string.live_chat_room_kicked_self;
                break;
            case KICKED_BY_DESTORY:
                // 房间已经不存在
                ret = R.string.live_chat_room_kicked_destory;
                break;
        }
        return ret;
    }


    /**
     * 根据错误类型获取其文字描述
     *
     * @param loginChatRoomError 错误类型枚举
     * @return 文字描述的resid
     */
    @StringRes
    public static int getErrorContentResBy(@NonNull LoginChatRoomError loginChatRoomError) {
        // Starts at the general message, so the default branch and any unlisted error fall back to
        // it.
        int ret = R.string.live_chat_login_failed_general;
        switch (loginChatRoomError) {
            // An invalid room and a missing room share the same message.
            case CR_INVALID_CHATROOM:
            case CR_CHATROOM_NOT_FOUND:
                // 房间不被找到
                ret = R.string.live_chat_login_failed_room_not_found;
                break;
            case CR_EXCEED_MEMBER_LIMIT: {
                // 超过人数限制
                ret = R.string.live_chat_login_failed_exceed_member_limit;
                break;
            }
            // Same result as the default; listed explicitly.
            case CR_LOGIN_FAILED: {
                // 通用类型
                ret = R.string.live_chat_login_failed_general;
                break;
            }
            case DISP_IN_GLOBAL_BLACKLIST: {
                // 被加入黑名单
                ret = R.string.live_chat_login_failed_in_black_list;
                break;
            }
            case DISP_NOT_CONV_MEMBER: {
                // 不是房间成员
                ret = R.string.live_chat_login_failed_not_conv_member;
                break;
            }
            case TIME_OUT: {
                // 登录超时
                ret = R.string.live_chat_login_failed_time_out;
                break;
            }
            default:
                break;
        }
        return ret;
    }
}
