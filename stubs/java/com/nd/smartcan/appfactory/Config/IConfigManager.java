package com.nd.smartcan.appfactory.Config;

import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;

/**
 * Stand-in for the host's configuration manager.
 */
public interface IConfigManager {
    /** The bean of the component with this id (namespace.name), or null when none is configured. */
    IConfigBean getServiceBean(String componentId);
}
