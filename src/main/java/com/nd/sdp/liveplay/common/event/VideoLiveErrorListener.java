package com.nd.sdp.liveplay.common.event;

import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;

/**
 * Told of a player's error, with the player the SDK reports it from.
 */
public interface VideoLiveErrorListener {
    void onError(BaseVideoLiveError error, Object player);
}
