/*
 * Receives the internet-check broadcast that NetworkConnectionChangeReceiver sends once Wi-Fi is
 * up, and posts one ConnectivityChanged to the bus that says whether the connection reaches the
 * internet.
 */
package com.nd.sdp.liveplay.common.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nd.sdp.liveplay.common.network.NetworkEvents;
import com.nd.sdp.liveplay.common.network.constants.ConnectivityStatus;
import com.nd.sdp.liveplay.common.network.event.ConnectivityChanged;

/**
 * Turns the internet check broadcast on Wi-Fi into a ConnectivityChanged event.
 */
public class InternetConnectionChangeReceiver extends BroadcastReceiver {
    /**
     * Package-private so NetworkConnectionChangeReceiver builds its broadcast with this same
     * action and extra key; if either side changed alone, the event would never be posted or would
     * always report no internet.
     */
    static final String ACTION = "networkevents.intent.action.INTERNET_CONNECTION_STATE_CHANGED";
    static final String EXTRA_CONNECTED = "networkevents.intent.extra.CONNECTED_TO_INTERNET";
    private final NetworkEvents.BusWrapper busWrapper;

    public InternetConnectionChangeReceiver(NetworkEvents.BusWrapper busWrapper, Context context) {
        this.busWrapper = busWrapper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as false, so an intent without it reports
        // WIFI_CONNECTED_HAS_NO_INTERNET.
        busWrapper.post(new ConnectivityChanged(intent.getBooleanExtra(EXTRA_CONNECTED, false)
                ? ConnectivityStatus.WIFI_CONNECTED : ConnectivityStatus.WIFI_CONNECTED_HAS_NO_INTERNET));
    }
}
