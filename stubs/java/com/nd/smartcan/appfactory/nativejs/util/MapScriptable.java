package com.nd.smartcan.appfactory.nativejs.util;

import java.util.HashMap;

/**
 * Stand-in for the host's event data map.
 */
public class MapScriptable<K, V> extends HashMap<K, V> {
}
