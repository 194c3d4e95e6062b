package com.nd.module_im.appFactoryComponent;

import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import nd.sdp.android.im.core.utils.StringUtils;
import nd.sdp.android.im.sdk._IMManager;

/**
 * Stand-in for the IM component (com.nd.social.im): it starts the in-process IM service and binds
 * the user who signs in.
 */
public class IMComponent extends ComponentBase {

    @Override
    public void onInit() {
        _IMManager.instance.init(getContext());
    }

    @Override
    public void loginEvent(MapScriptable data) {
        Object uid = data == null ? null : data.get("uid");
        if (uid != null) {
            _IMManager.instance.setIMManager(StringUtils.getLong(uid.toString()), getContext());
        }
    }

    @Override
    public void onDestroy() {
        _IMManager.instance.stopIM();
    }
}
