package com.nd.sdp.liveplay.common.event;

/**
 * Told of a player's state, with the player the SDK reports it from.
 */
public interface VideoLiveStateListener {
    void onLiveLoading(Object player);

    void onLiveStartPlay(Object player);

    void onLiveStopPlay(Object player);

    void onLiveCompleted(Object player);

    void onLiveStateChange(Object player, int what, String description);
}
