/*
 * The connection states that a NetworkChecker or a ConnectivityChanged event carries.
 */
package com.nd.sdp.liveplay.common.network.constants;

/**
 * The device's connection.
 */
public enum ConnectivityStatus {
    WIFI_CONNECTED,
    WIFI_CONNECTED_HAS_NO_INTERNET,
    MOBILE_CONNECTED,
    OFFLINE
}
