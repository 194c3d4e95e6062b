package com.nd.smartcan.appfactory.Config.Bean;

/**
 * Stand-in for the host's configuration bean of one component: its service properties.
 */
public interface IConfigBean {
    String getProperty(String key, String defaultValue);

    int getPropertyInt(String key, int defaultValue);

    boolean getPropertyBool(String key, boolean defaultValue);
}
