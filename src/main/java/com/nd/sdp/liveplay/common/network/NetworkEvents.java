/*
 * Registers and unregisters three broadcast receivers that share one BusWrapper: a connection
 * receiver for connectivity and Wi-Fi state changes, a receiver for a custom internet-state
 * action, and an optional Wi-Fi signal-strength receiver. Options are set through the chainable
 * enableInternetCheck and enableWifiScan before register. The scan flag is read again in
 * unregister, so it must not change between the two calls. register ends by handing the context to
 * the wrapper's register, and unregister starts with the wrapper's unregister.
 */
package com.nd.sdp.liveplay.common.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.nd.sdp.liveplay.common.network.receiver.InternetConnectionChangeReceiver;
import com.nd.sdp.liveplay.common.network.receiver.NetworkConnectionChangeReceiver;
import com.nd.sdp.liveplay.common.network.receiver.WifiSignalStrengthChangeReceiver;

public final class NetworkEvents {

    private final Context context;
    private final NetworkConnectionChangeReceiver networkConnectionChangeReceiver;
    private final WifiSignalStrengthChangeReceiver wifiSignalStrengthChangeReceiver;
    private final InternetConnectionChangeReceiver internetConnectionChangeReceiver;
    private BusWrapper busWrapper;
    /**
     * Decides both whether register adds the signal receiver and whether unregister removes it.
     */
    private boolean wifiAccessPointsScanEnabled = false;

    public NetworkEvents(final Context context, final BusWrapper busWrapper) {
        checkNotNull(context, "context == null");
        checkNotNull(busWrapper, "busWrapper == null");

        this.context = context;
        this.busWrapper = busWrapper;

        // A checker of its own, passed only to the connection receiver.
        final NetworkChecker networkChecker = new NetworkChecker(context);

        this.networkConnectionChangeReceiver = new NetworkConnectionChangeReceiver(busWrapper, context, networkChecker);
        this.internetConnectionChangeReceiver = new InternetConnectionChangeReceiver(busWrapper, context);
        this.wifiSignalStrengthChangeReceiver = new WifiSignalStrengthChangeReceiver(busWrapper, context);
    }

    private void checkNotNull(final Object object, final String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    private void registerInternetConnectionChangeReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        // Highest priority, so for ordered broadcasts this receiver is among the first to get the
        // action.
        intentFilter.setPriority(Integer.MAX_VALUE);
        // A custom action string rather than a platform one.
        intentFilter.addAction("networkevents.intent.action.INTERNET_CONNECTION_STATE_CHANGED");
        context.registerReceiver(internetConnectionChangeReceiver, intentFilter);
    }

    /*
     * CONNECTIVITY_ACTION is deprecated. In order to receive network notifications
     * when the application is in the background, you should be using a JobScheduler
     * with a setRequiredNetworkType(int) set.
     */
    @SuppressWarnings("deprecation")
    private void registerNetworkConnectionChangeReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(Integer.MAX_VALUE);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(networkConnectionChangeReceiver, intentFilter);
    }

    private void registerWifiSignalStrengthChangeReceiver() {
        // Registered without a priority, unlike the other two.
        final IntentFilter intentFilter = new IntentFilter(WifiManager.RSSI_CHANGED_ACTION);
        context.registerReceiver(wifiSignalStrengthChangeReceiver, intentFilter);
    }

    public NetworkEvents enableInternetCheck() {
        // Only changes the connection receiver; the registrations made in register are the same
        // either way.
        networkConnectionChangeReceiver.enableInternetCheck();
        return this;
    }

    public NetworkEvents enableWifiScan() {
        this.wifiAccessPointsScanEnabled = true;
        return this;
    }

    public void register() {
        registerNetworkConnectionChangeReceiver();
        registerInternetConnectionChangeReceiver();

        if (wifiAccessPointsScanEnabled) {
            registerWifiSignalStrengthChangeReceiver();
            // we should kick off scan once, so we can receive scan results
            ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).startScan();
        }
        // Runs after the receivers are registered; unregister reverses the order by calling the
        // wrapper first.
        busWrapper.register(context);
    }

    public void unregister() {
        busWrapper.unregister(context);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must follow exactly one register call.
        context.unregisterReceiver(networkConnectionChangeReceiver);
        context.unregisterReceiver(internetConnectionChangeReceiver);
        if (wifiAccessPointsScanEnabled) {
            context.unregisterReceiver(wifiSignalStrengthChangeReceiver);
        }
    }

    public interface BusWrapper {
        void register(Object object);

        void unregister(Object object);

        void post(Object event);
    }
}
