package com.nd.sdp.liveplay.common.event;

/**
 * Told of a network change: type 1 a connectivity change, 2 a Wi-Fi signal change, 0 another
 * event; the event itself and a note.
 */
public interface VideoLiveNetworkListener {
    void onNetworkChange(int type, Object event, String note);
}
