/*
 * Handles the live list page. It names the list activity for page wrapping and starts that
 * activity when navigated to, without reading the page URI.
 */
package com.nd.sdp.live.core.base.model.comppage.impl;

import android.content.Context;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.impl.list.SmartLiveListActivity;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

/**
 * 直播列表页
 *
 */
public final class CompPage_LiveList extends CompPage_Base {
    private final static String PAGE_LIVE_LIST = "live_list";
    /**
     * The full page ID is the base prefix followed by "live_list".
     */
    private final static String PAGE_LIVE_LIST_ID = CMP + PAGE_LIVE_LIST;

    public CompPage_LiveList() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public PageWrapper getPage(Context context, PageUri pageUri) {
        String pageName = SmartLiveListActivity.class.getName();
        return new PageWrapper(pageName);
    }

    @Override
    public void goPage(Context context, PageUri pageUri) {
        SmartLiveListActivity.start(context);
    }

    /**
     * The body is empty, so the listener is never called.
     */
    @Override
    public void goPageForResult(PageUri pageUri, ICallBackListener iCallBackListener) {

    }

    /**
     * The factory lowercases this value and registers the handler under it, so incoming URI page
     * names must match it.
     */
    @Override
    public String getPageName() {
        // live组件内直播所在的页面uri，业务组需要关注
        return PAGE_LIVE_LIST;
    }
}
