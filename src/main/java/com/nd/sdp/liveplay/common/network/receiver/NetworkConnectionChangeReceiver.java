/*
 * On each connectivity broadcast it asks NetworkChecker for the current status and posts it to the
 * bus. When the internet check is on and the status is WIFI_CONNECTED, it instead calls isOnline
 * and rebroadcasts the answer for InternetConnectionChangeReceiver to post. The flag starts false
 * and is only ever set, so enableInternetCheck has to be called before a broadcast arrives for
 * that broadcast to get the check.
 */
package com.nd.sdp.liveplay.common.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nd.sdp.liveplay.common.network.NetworkChecker;
import com.nd.sdp.liveplay.common.network.NetworkEvents;
import com.nd.sdp.liveplay.common.network.constants.ConnectivityStatus;
import com.nd.sdp.liveplay.common.network.event.ConnectivityChanged;

/**
 * Turns the system's connectivity and Wi-Fi state broadcasts into ConnectivityChanged events. With
 * the internet check on, a Wi-Fi connection is passed on as an internet check broadcast instead.
 */
public class NetworkConnectionChangeReceiver extends BroadcastReceiver {
    private final NetworkEvents.BusWrapper busWrapper;
    /**
     * Kept only to send the follow-up broadcast; the status checks use the context that onReceive
     * is given.
     */
    private final Context context;
    private final NetworkChecker networkChecker;
    private boolean internetCheckEnabled;

    public NetworkConnectionChangeReceiver(NetworkEvents.BusWrapper busWrapper, Context context,
                                           NetworkChecker networkChecker) {
        this.busWrapper = busWrapper;
        this.context = context;
        this.networkChecker = networkChecker;
    }

    public void enableInternetCheck() {
        internetCheckEnabled = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityStatus status = networkChecker.getConnectivityStatus(context);
        // Only WIFI_CONNECTED gets the check; mobile, offline and every other status is posted
        // unchanged.
        if (internetCheckEnabled && status == ConnectivityStatus.WIFI_CONNECTED) {
            // isOnline is called inline inside onReceive, so however long it takes delays the
            // receiver's return.
            this.context.sendBroadcast(new Intent(InternetConnectionChangeReceiver.ACTION)
                    .putExtra(InternetConnectionChangeReceiver.EXTRA_CONNECTED, networkChecker.isOnline(context)));
            // No ConnectivityChanged is posted for this broadcast; the event comes from
            // InternetConnectionChangeReceiver when the rebroadcast arrives.
            return;
        }
        busWrapper.post(new ConnectivityChanged(status));
    }
}
