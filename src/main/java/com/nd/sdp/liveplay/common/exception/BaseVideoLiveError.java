/*
 * Checked exception carrying a message, used by player creation and destruction.
 */
package com.nd.sdp.liveplay.common.exception;

/**
 * 播放器相关错误的根类
 */
public class BaseVideoLiveError extends Exception {
    public BaseVideoLiveError(String detailMessage) {
        super(detailMessage);
    }
}
