/*
 * Answers connectivity questions from the active network of the ConnectivityManager, taken from
 * the application context. A network counts only while it is connected, so one that is still
 * connecting reads as offline.
 */
package com.nd.sdp.liveplay.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nd.sdp.liveplay.common.network.constants.ConnectivityStatus;

/**
 * Reads the device's connection from the ConnectivityManager.
 */
public class NetworkChecker {
    private final ConnectivityManager connectivityManager;

    public NetworkChecker(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @SuppressWarnings("deprecation")
    private NetworkInfo activeNetwork() {
        // A missing service and no active network both give null, which every method reads as
        // offline.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    public boolean isOnline(Context context) {
        return activeNetwork() != null;
    }

    @SuppressWarnings("deprecation")
    public boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Returns OFFLINE, WIFI_CONNECTED for a Wi-Fi network, or MOBILE_CONNECTED for any other
     * connected type. WIFI_CONNECTED_HAS_NO_INTERNET is never returned here.
     */
    public ConnectivityStatus getConnectivityStatus(Context context) {
        if (!isOnline(context)) {
            return ConnectivityStatus.OFFLINE;
        }
        return isWifi(context) ? ConnectivityStatus.WIFI_CONNECTED : ConnectivityStatus.MOBILE_CONNECTED;
    }
}
