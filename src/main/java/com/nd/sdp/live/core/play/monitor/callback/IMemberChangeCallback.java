package com.nd.sdp.live.core.play.monitor.callback;

/**
 * Told of the room's member count; -1 when the request failed.
 */
public interface IMemberChangeCallback {
    void onMemberChange(int memberCount);
}
