package com.nd.pbl.startup.base;

import com.nd.smartcan.accountclient.CurrentUser;
import com.nd.smartcan.accountclient.UCManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters of the startup component's service.
 */
public final class UrlParam {
    private UrlParam() {
    }

    /** "_url": the component's service host from Environment. */
    public static Map<String, Object> getGlobalParam() {
        Map<String, Object> params = new HashMap<>();
        params.put("_url", Environment.getInstance().getBaseUrl());
        return params;
    }

    /** The signed-in user's uid, 0 without one. */
    public static long getUserId() {
        CurrentUser currentUser = UCManager.getInstance().getCurrentUser();
        try {
            return currentUser == null ? 0 : currentUser.getUser().getUid();
        } catch (Exception e) {
            return 0;
        }
    }
}
