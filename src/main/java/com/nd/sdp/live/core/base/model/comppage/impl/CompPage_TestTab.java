/*
 * Handles the page named "test_tab", wrapping and starting its activity without reading the page
 * URI.
 */
package com.nd.sdp.live.core.base.model.comppage.impl;

import android.content.Context;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.impl.temp.SmartLiveTestTabActivity;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

import java.util.Map;

public class CompPage_TestTab extends CompPage_Base {
    private final static String PAGE_TEST_TAB = "test_tab";

    public CompPage_TestTab() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public PageWrapper getPage(Context context, PageUri pageUri) {
        String pageName = SmartLiveTestTabActivity.class.getName();
        // Unlike the other handlers, this uses the two-argument PageWrapper constructor; casting
        // null to Map picks that overload.
        return new PageWrapper(pageName, (Map) null);
    }

    @Override
    public void goPage(Context context, PageUri pageUri) {
        SmartLiveTestTabActivity.start(context);
    }

    /**
     * The body is empty, so a result listener is never called.
     */
    @Override
    public void goPageForResult(PageUri pageUri, ICallBackListener iCallBackListener) {

    }

    @Override
    public String getPageName() {
        // live组件内直播所在的页面uri，业务组需要关注
        return PAGE_TEST_TAB;
    }
}
