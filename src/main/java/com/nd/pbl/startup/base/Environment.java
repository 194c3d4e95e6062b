/*
 * Singleton holding the base URL of the startup-alert service. It starts with a built-in default,
 * which first creation replaces with the baseHost property of the component's service config, if
 * the config manager and that bean exist.
 */
package com.nd.pbl.startup.base;

import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.Config.IConfigManager;

public final class Environment {
    private String baseUrl = "http://push-service.example";

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    private Environment() {
    }

    private static volatile Environment sInstance;

    public static Environment getInstance() {
        if (null == sInstance) {
            synchronized (Environment.class) {
                if (null == sInstance) {
                    Environment inst = new Environment();
                    inst.init();
                    sInstance = inst;
                }
            }
        }
        return sInstance;
    }

    private void init() {
        IConfigManager configManager = AppFactory.instance().getConfigManager();
        if (configManager != null) {
            IConfigBean cfgBean = configManager.getServiceBean("com.nd.pbl.startup-alert-component");
            if (cfgBean != null) {
                // The current value is passed as the fallback, so a missing baseHost keeps the
                // default.
                this.setBaseUrl(cfgBean.getProperty("baseHost", baseUrl));
            }
        }
    }
}
