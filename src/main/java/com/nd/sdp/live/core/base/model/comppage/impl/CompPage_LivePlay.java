/*
 * Handles the playback page, registered under the page name "live". It wraps the play activity by
 * class name and starts it without reading the page URI.
 */
package com.nd.sdp.live.core.base.model.comppage.impl;

import android.content.Context;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

/**
 * 直播播放页
 *
 */

public final class CompPage_LivePlay extends CompPage_Base {
    public final static String PAGE_LIVE_PLAY = "live";
    private final static String PAGE_LIVE_PLAY_ID = CMP + PAGE_LIVE_PLAY;

    public CompPage_LivePlay() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public PageWrapper getPage(Context context, PageUri pageUri) {
        // The class name is a string literal, so moving or renaming the play activity means
        // updating this line by hand.
        String pageName = "com.nd.sdp.live.impl.play.SmartLivePlayActivity";
        return new PageWrapper(pageName);
    }

    @Override
    public void goPage(Context context, PageUri pageUri) {
        // Nothing from the URI is forwarded; null is passed as the second argument.
        SmartLivePlayActivity.start(context, null);
    }

    /**
     * The body is empty, so the listener is never called.
     */
    @Override
    public void goPageForResult(PageUri pageUri, ICallBackListener iCallBackListener) {

    }

    @Override
    public String getPageName() {
        // live组件内直播所在的页面uri，业务组需要关注
        return PAGE_LIVE_PLAY;
    }
}
