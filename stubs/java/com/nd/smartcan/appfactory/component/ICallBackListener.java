package com.nd.smartcan.appfactory.component;

import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

/**
 * Stand-in for the host's page result callback.
 */
public interface ICallBackListener {
    void onSuccess(MapScriptable result);
}
