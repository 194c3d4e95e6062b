/*
 * Holds player settings as a string-keyed map, with the play URL kept under one fixed key that
 * getPlayPath and setPlayPath read and write; subclasses define isValid.
 */
package com.nd.sdp.liveplay.common.core.config;

import com.nd.sdp.liveplay.common.SdkDebugUtils;

import java.util.HashMap;

/**
 * 视频播放器配置类
 */
public abstract class VideoLivePlayConfiguration extends HashMap<String, Object> {

    private final String VIDEO_LIVE_PLAY_URL = "VIDEO_LIVE_PLAY_URL";

    /**
     * @return 返回播放路径
     */
    public String getPlayPath() {
        if (containsKey(VIDEO_LIVE_PLAY_URL)) {
            // The cast throws ClassCastException if a non-String value was put under this key
            // through the inherited map methods.
            return (String) super.get(VIDEO_LIVE_PLAY_URL);
        }else {
            SdkDebugUtils.getInstance().loges(this.getClass().getSimpleName(),"can find 'VIDEO_LIVE_PLAY_URL' key");
            return null;
        }
    }

    /**
     * @return 检查核心属性是否都填写正确
     */
    public abstract boolean isValid();

    public void setPlayPath(String playPath) {
        if (containsKey(VIDEO_LIVE_PLAY_URL)) {
            super.remove(VIDEO_LIVE_PLAY_URL);
        }
        super.put(VIDEO_LIVE_PLAY_URL, playPath);
    }
}
