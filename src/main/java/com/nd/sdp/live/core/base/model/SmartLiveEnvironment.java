/*
 * Holds the live server host and starts from a built-in default. setBaseURL looks up the service
 * config bean for the given key through the app factory's config manager. It replaces the host
 * only when that bean has a non-empty server property, and getLiveServerHost returns the current
 * value.
 */
package com.nd.sdp.live.core.base.model;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.Config.IConfigManager;
import com.nd.smartcan.commons.util.language.StringUtils;

public class SmartLiveEnvironment {
    private static final String TAG = SmartLiveEnvironment.class.getSimpleName();
    private static String liveServerHost = "https://im-broadcasts.sdp.101.com";

    private static String PROPERTY_LIVE_SERVER = "VIDEO_LIVE_SER_URL";

    public SmartLiveEnvironment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static void setBaseURL(String originalURL) {
        AppFactory appFactory = AppFactory.instance();
        IConfigManager configManager = appFactory.getConfigManager();
        if (configManager != null) {
            IConfigBean configBean = configManager.getServiceBean(originalURL);
            if (configBean != null) {
                String liveServer = configBean.getProperty(PROPERTY_LIVE_SERVER, null);
                // An empty or absent property keeps the previous host, so a partial config never
                // blanks it.
                if (!StringUtils.isEmpty(liveServer)) {
                    liveServerHost = liveServer;
                }
            } else {
                AppDebugUtils.loges(TAG, "getServiceBean return null");
            }
        } else {
            AppDebugUtils.loges(TAG, "setBaseURL configManager is null");
        }
        // This runs after both error branches too, so the log shows the host in effect.
        AppDebugUtils.logd(TAG, "liveServer : " + liveServerHost);
    }

    public static String getLiveServerHost() {
        return liveServerHost;
    }
}
