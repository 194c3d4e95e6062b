package com.nd.sdp.live.core.play.monitor.callback;

import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;

/**
 * Told by the live check when the watched room starts living again, or when another room took its
 * place and the view is to exit.
 */
public interface ILiveStateChangeCallback {
    void onLiveStateChange(VideoLiveBroadcast broadcast);

    void onExit();
}
