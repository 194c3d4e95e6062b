package com.nd.smartcan.content;

import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;

/**
 * Stand-in for the content service client: download addresses on the service configured as
 * ContentBaseUrl of com.nd.sdp.library.cscom.
 */
public final class CsManager {
    private CsManager() {
    }

    /** The download address of a stored file (dentry), or null without an id. */
    public static String getDownCsUrlByRangeDen(String dentryId) {
        if (dentryId == null || dentryId.isEmpty()) {
            return null;
        }
        IConfigBean bean = AppFactory.instance().getConfigManager().getServiceBean("com.nd.sdp.library.cscom");
        String base = bean == null ? "" : bean.getProperty("ContentBaseUrl", "");
        return base + (base.endsWith("/") ? "" : "/") + "download?dentryId=" + dentryId;
    }
}
