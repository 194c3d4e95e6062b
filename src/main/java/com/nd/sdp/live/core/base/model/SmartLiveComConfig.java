/*
 * Keeps the component's settings in static fields. They start at built-in defaults and are
 * overwritten when initConfig reads a config bean, and the getters return whatever values are
 * current. The member-count refresh interval is held to at least one minute. Chat is forced off
 * when the IM component is not loaded, whatever the bean says.
 */
package com.nd.sdp.live.core.base.model;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;

/**
 * 组件配置信息
 *
 */

public final class SmartLiveComConfig {

    //是否开启调试模式
    private static final String PROPERTY_VLC_DEBUG = "vlc_debug";
    //组件版本Code
    public static final String PROPERTY_VLC_SERVER_VERSION = "component_version";
    //组件版本Code
    public static String sSmartLiveServerVersion = "v1.0";
    // 观看人数刷新时间间隔
    private static final String PROPERTY_VLC_MEMBER_ACCOUNT_REQUEST_INTERVAL = "vlc_chatroom_member_account_interval";
    // 输入框最大输入字符数
    private static final String PROPERTY_VLC_MAX_TEXT_NUMBER = "vlc_max_text_number";
    private static final String PROPERTY_VLC_CHATROOM_ENABLE = "vlc_chatroom_enable";
    private static final String COMPONENT_KEY_IM = "com.nd.social.im";
    // 聊天历史记录最大数
    private static final String PROPERTY_VLC_MESSAGE_COUNT_LIMIT = "vlc_chatroom_message_count_limit";
    /**
     * These are the defaults returned until initConfig runs with a non-null bean: 20 input
     * characters and 800 stored chat messages.
     */
    private static int sSmartLiveChatMaxInput = 20;
    private static int sSmartLiveChatMessageLimit = 800;
    // 聊天功能是否开启, 默认为开启
    private static boolean sSmartLiveChatRoomEnable = true;
    // 刷新时间间隔默认为2分钟
    private static int sSmartLiveMemberAccountRequestInterval = 120000;
    // 刷新时间间隔最小1分钟
    @SuppressWarnings("FieldCanBeLocal")
    private static int sMinSmartLiveMemberAccountRequestInterval = 1000 * 60 * 1;
    private static boolean sSmartLiveDebug = false;

    public SmartLiveComConfig() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * check IM Component
     */
    private static boolean checkIM() {
        // True only when the app factory returns a component registered under the IM key; a null
        // lookup means IM is absent.
        return AppFactory.instance().getComponent(COMPONENT_KEY_IM) != null;
    }

    public static int getSmartLiveChatMaxInput() {
        return sSmartLiveChatMaxInput;
    }

    /**
     * 获取聊天消息持久化数量
     *
     * @return int 聊天消息持久化数量
     */
    public static int getSmartliveChatMessageLimit() {
        return sSmartLiveChatMessageLimit;
    }

    /**
     * 初始化组件配置信息
     *
     * @param bean 应用cloudConfig
     */
    public static void initConfig(IConfigBean bean) {
        // A null bean leaves every setting at its current value, which is the default on a first
        // call.
        if (bean != null) {
            sSmartLiveChatMaxInput = bean.getPropertyInt(PROPERTY_VLC_MAX_TEXT_NUMBER, 20);
            sSmartLiveChatMessageLimit = bean.getPropertyInt(PROPERTY_VLC_MESSAGE_COUNT_LIMIT, 800);
            // A missing key falls back to the one-minute minimum, not the two-minute field
            // default. A configured 30000 is raised to 60000 by the check below, while 180000 is
            // kept.
            sSmartLiveMemberAccountRequestInterval = bean.getPropertyInt(PROPERTY_VLC_MEMBER_ACCOUNT_REQUEST_INTERVAL, sMinSmartLiveMemberAccountRequestInterval);
            if (sSmartLiveMemberAccountRequestInterval < sMinSmartLiveMemberAccountRequestInterval) {
                sSmartLiveMemberAccountRequestInterval = sMinSmartLiveMemberAccountRequestInterval;
            }
            sSmartLiveDebug = bean.getPropertyBool(PROPERTY_VLC_DEBUG, false);
            sSmartLiveChatRoomEnable = bean.getPropertyBool(PROPERTY_VLC_CHATROOM_ENABLE, true);
            // 没有加载IM组件时关闭聊天功能
            if (!checkIM()) {
                // This overrides a true flag from the bean, so chat needs both the setting and a
                // loaded IM component.
                sSmartLiveChatRoomEnable = false;
            }
        }
    }

    public static boolean isSmartLiveDebug() {
        return sSmartLiveDebug;
    }

    public static boolean isSmartLiveChatRoomEnable() {
        return sSmartLiveChatRoomEnable;
    }

    public static int getSmartLiveMemberAccountRequestInterval() {
        return sSmartLiveMemberAccountRequestInterval;
    }
}
