package com.nd.smartcan.appfactory.businessInterface;

import java.util.Map;

/**
 * Stand-in for the host's interface of a generated configuration map.
 */
public interface IJsonMapCreator {
    Map<String, Object> createMap();
}
