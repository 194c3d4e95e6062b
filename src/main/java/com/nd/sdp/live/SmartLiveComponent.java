/*
 * Connects the live-streaming module to the app factory's component lifecycle. Page requests go to
 * CompPageFactory. afterInit loads the environment and config, turns on debug tools when
 * configured, and prepares the play kit and IM. loginEvent binds IM to the logged-in uid, and
 * onDestroy shuts the kit and IM down. One static play-kit instance is shared by the static
 * accessor and the lifecycle methods. IM is started, bound and stopped only while the config's
 * chat-room flag is off, so that flag gates loginEvent and onDestroy the same way it gates
 * afterInit.
 */
package com.nd.sdp.live;

import android.content.Context;

import com.nd.liveplay.VideoLivePlayKitImp;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.CrashHandler;
import com.nd.sdp.live.core.base.model.SmartLiveComConfig;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.base.model.comppage.CompPageFactory;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.impl.danmaku.manager.DanmakuManager;
import com.nd.sdp.liveplay.common.VideoLivePlayKit;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.component.ICallBackListener;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;
import com.nd.smartcan.commons.util.logger.Logger;

import nd.sdp.android.im.core.utils.StringUtils;
import nd.sdp.android.im.sdk._IMManager;

public class SmartLiveComponent extends ComponentBase {
    private final String TAG = "NDLiveComponent:" + SmartLiveComponent.class.getSimpleName();

    /**
     * Event name fired through AppFactory when a person's nickname is clicked; listeners receive
     * the clicked uid under the key "uid".
     */
    private static final String EVENT_CLICK_PERSON_NAME="vlc_click_person_nickname";
    /**
     * Shared by all component instances and lazily created by either getVideoLivePlayKit or
     * initLivePlayKit, whichever runs first.
     */
    private static VideoLivePlayKitImp videoLivePlayKitImp=null;

    public SmartLiveComponent() {
        // Boolean.FALSE unboxes to false, so the print never runs; the block only leaves a
        // reference to the Hack class in the constructor.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Returns 0 when the map is null or empty or has no "uid" entry; otherwise parses the entry's
     * string form, so both "42" and 42L give 42.
     */
    private long getUid(MapScriptable data){
        long result=0;
        if(data!=null&&!data.isEmpty()){
            Object obj=data.get("uid");
            if(obj!=null){
                result= StringUtils.getLong(obj.toString());
            }

        }
        return result;
    }

    /**
     * Creates the kit without calling preInitKit, so callers reaching it before afterInit get an
     * instance that was never pre-initialised.
     */
    public static VideoLivePlayKit getVideoLivePlayKit(){
        if(videoLivePlayKitImp==null){
            videoLivePlayKitImp=new VideoLivePlayKitImp();
        }
        return videoLivePlayKitImp;
    }

    private void initLivePlayKit(){
        // Pre-initialisation happens only on creation: if getVideoLivePlayKit already built the
        // instance, this skips preInitKit.
        if(videoLivePlayKitImp==null){
            videoLivePlayKitImp=new VideoLivePlayKitImp();
            videoLivePlayKitImp.preInitKit(getContext());
        }
    }

    @Override
    public PageWrapper getPage(Context context, PageUri pageUri) {
        PageWrapper pageWrapper = null;

        // A null uri is only logged, and the method returns null to the caller.
        if (pageUri == null) {
            AppDebugUtils.loges(getClass().getSimpleName(), "get page pageUri is null");
        } else {
            Logger.w(TAG, "get page:" + pageUri.getPageName());
            pageWrapper = CompPageFactory.getInstance().getPage(context, pageUri);

        }
        return pageWrapper;
    }

    @Override
    public void goPage(Context context, PageUri pageUri) {
        if (pageUri == null) {
            AppDebugUtils.loges(getClass().getSimpleName(), "get page pageUri is null");
        } else {
            Logger.w(TAG, pageUri.getPageUrl());
            CompPageFactory.getInstance().goPage(context, pageUri);
        }

    }

    @Override
    public void goPageForResult(PageUri pageUri, ICallBackListener listener) {
        // A null uri is ignored silently, so the listener is never invoked in that case.
        if (pageUri != null) {
            Logger.w(TAG, "goPageForResult:" + pageUri.getPageName());
            CompPageFactory.getInstance().goPageForResult(pageUri, listener);
        }
    }

    @Override
    public void onNetWorkChange(MapScriptable mapScriptable) {
        super.onNetWorkChange(mapScriptable);
    }

    @Override
    public void onInit() {
        Logger.w(TAG, "onInit");
    }

    @Override
    public void loginEvent(MapScriptable mapScriptable) {
        super.loginEvent(mapScriptable);
        Logger.w(TAG, "loginEvent");

        long uid = getUid(mapScriptable);

        DanmakuManager.getInstance(getContext()).preInit();
        // A uid of 0 means getUid found none, so IM is bound only for a real positive uid and only
        // when the chat-room flag is off.
        if (!SmartLiveComConfig.isSmartLiveChatRoomEnable() && uid > 0) {
            _IMManager.instance.setIMManager(uid, getContext());

        }

    }

    @Override
    public void afterInit() {
        super.afterInit();
        Logger.w(TAG, "afterInit");
        // The base URL is set from the component id before the config is read, so later lookups of
        // hosts use this component's environment.
        SmartLiveEnvironment.setBaseURL(getId());

        SmartLiveComConfig.initConfig(getComponentConfigBean());
        // Debug mode both enables debug logging and installs the crash handler on the application
        // context, not the component context.
        if (SmartLiveComConfig.isSmartLiveDebug()) {
            AppDebugUtils.setDebug(true);
            CrashHandler.getInstance().init(getContext().getApplicationContext());
        }
        initLivePlayKit();
        // Mirrors the flag checks in loginEvent and onDestroy, so IM is initialised, bound and
        // stopped under the same condition.
        if (!SmartLiveComConfig.isSmartLiveChatRoomEnable()) {
            _IMManager.instance.init(getContext());
        }

    }

    @Override
    public void afterInitByAsyn() {
        super.afterInitByAsyn();
        Logger.w(TAG, "afterInitByAsyn");

    }

    @Override
    public void onDestroy() {
        Logger.w(TAG, "onDestroy");
        if(videoLivePlayKitImp!=null){
            try {
                // Destroy failures are printed and swallowed so that IM shutdown below still runs.
                videoLivePlayKitImp.destory(null);
            } catch (BaseVideoLiveError e) {
                e.printStackTrace();
            }
        }

        if (!SmartLiveComConfig.isSmartLiveChatRoomEnable()) {
            _IMManager.instance.stopIM();
        }

    }

    /**
     * uid must be a decimal number string: Long.parseLong throws NumberFormatException on null or
     * text such as "abc", while "42" is sent as 42L.
     */
    public static void notifyClickPersonName(Context context,String uid){
        MapScriptable mapScriptable=new MapScriptable();
        mapScriptable.put("uid",Long.parseLong(uid));
        AppFactory.instance().triggerEvent(context,EVENT_CLICK_PERSON_NAME,mapScriptable);
    }

}
