package com.nd.sdp.liveplay.common.network.event;

/**
 * The Wi-Fi signal strength changed.
 */
public class WifiSignalStrengthChanged {
}
