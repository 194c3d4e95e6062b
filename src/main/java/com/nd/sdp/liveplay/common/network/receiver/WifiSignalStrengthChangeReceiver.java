/*
 * Posts a new, empty WifiSignalStrengthChanged for every broadcast it receives, reading nothing
 * from the intent, so the event only says that the strength changed and carries no reading.
 */
package com.nd.sdp.liveplay.common.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nd.sdp.liveplay.common.network.NetworkEvents;
import com.nd.sdp.liveplay.common.network.event.WifiSignalStrengthChanged;

/**
 * Turns the system's Wi-Fi signal strength broadcast into a WifiSignalStrengthChanged event.
 */
public class WifiSignalStrengthChangeReceiver extends BroadcastReceiver {
    private final NetworkEvents.BusWrapper busWrapper;

    public WifiSignalStrengthChangeReceiver(NetworkEvents.BusWrapper busWrapper, Context context) {
        this.busWrapper = busWrapper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        busWrapper.post(new WifiSignalStrengthChanged());
    }
}
