/*
 * Drives one named live stream for a view. The constructor builds the play configuration from the
 * given path and initialises the kit from SmartLiveComponent. preview() passes that configuration
 * and the view's container to the kit, then registers this object as error, network and state
 * listener on the player it finds under playName. After that, play, pause, resume, reset and
 * destory act on the same player through playName, and player events come back to the listener
 * methods, which turn them into remind styles, banner visibility or network messages on the View
 * callback. destory removes the listeners before asking the kit to destroy the player.
 */
package com.nd.sdp.live.core.play.presenter;

import android.content.Context;
import android.view.View;

import com.nd.liveplay.core.config.VideoLivePlayConfigurationImp;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;
import com.nd.sdp.live.SmartLiveComponent;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.impl.play.view.UserRemindLayout;
import com.nd.sdp.liveplay.common.VideoLivePlayKit;
import com.nd.sdp.liveplay.common.core.VideoLiveMediaPlayer;
import com.nd.sdp.liveplay.common.core.config.VideoLivePlayConfiguration;
import com.nd.sdp.liveplay.common.event.VideoLiveErrorListener;
import com.nd.sdp.liveplay.common.event.VideoLiveNetworkListener;
import com.nd.sdp.liveplay.common.event.VideoLiveStateListener;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;
import com.nd.sdp.liveplay.common.network.NetworkChecker;
import com.nd.sdp.liveplay.common.network.constants.ConnectivityStatus;
import com.nd.sdp.liveplay.common.network.event.ConnectivityChanged;
import com.nd.smartcan.commons.util.language.StringUtils;

/**
 * 播放器相关数据与方法
 *
 */
public class LivePlayerPresenter implements LivePlayerContract.Presenter, VideoLiveErrorListener,VideoLiveNetworkListener,VideoLiveStateListener {

    private Context context;
    private VideoLivePlayKit videoLivePlayKitImp;
    /**
     * Holds the current path and is read by hasPlayPath. initLivePlayConfiguration replaces it
     * entirely, while reLoadPlayPath only changes its path.
     */
    private VideoLivePlayConfiguration playConfigurationImp;
    private NetworkChecker networkChecker;
    /**
     * Key for this presenter's player; every kit call and every player lookup passes it.
     */
    private String playName;
    /**
     * May be null, so most methods check it before telling the view anything.
     */
    private LivePlayerContract.View callback;

    public LivePlayerPresenter(Context context, String playName,LivePlayerContract.View callback,String playPath) {

        AppDebugUtils.logd(getClass().getSimpleName() , "LivePlayerPresenter start : playPath = " + playPath);

        this.context = context;
        this.callback = callback;
        this.playName = playName;

        // Built first so that hasPlayPath can read a path from the start; a null or empty playPath
        // still yields a configuration, just one with no path.
        initLivePlayConfiguration(playPath);
        networkChecker = new NetworkChecker(context);
        videoLivePlayKitImp = SmartLiveComponent.getVideoLivePlayKit();
        videoLivePlayKitImp.initKit(context);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 检测是否有播放地址
     */
    private boolean checkRtmpUrl(String tag){

        // With no path, the view is told the live is closed and the caller stops. The tag only
        // names the caller in the log, for example "play" or "preview".
        if (!hasPlayPath()){
            AppDebugUtils.loges(getClass().getSimpleName() , tag + "：播放地址没有");

            if (callback != null)
                callback.remindUser(UserRemindLayout.Style.LIVE_CLOSED);

            return false;
        }

        return true;
    }

    /**
     * 构造播放配置参数
     */
    private VideoLivePlayConfiguration constructPlayConfiguration(String playPath,int mediaType){

        // A new object on each call, so initLivePlayConfiguration swaps in fresh settings instead
        // of editing the old ones.
        VideoLivePlayConfiguration playConfiguration = new VideoLivePlayConfigurationImp();
        playConfiguration.setPlayPath(playPath);
        playConfiguration.put("KEY_MEDIA_TPYE",mediaType);
        playConfiguration.put("KEY_ALLOW_MOBILE_NET",1);
        return playConfiguration;
    }

    @Override
    public void destory() {

        AppDebugUtils.logd(getClass().getSimpleName() , "LivePlayerPresenter destory");

        if (videoLivePlayKitImp == null)
            return ;

        try {

            VideoLiveMediaPlayer mediaPlayer = videoLivePlayKitImp.getVideoLiveMediaPlayer(playName);
            //由于播放器绑定的为presenter信息，避免内存泄露前，移除任何监听
            if (mediaPlayer != null) {
                mediaPlayer.removeVideoLiveErrorListener(this);
                mediaPlayer.removeVideoLiveNetworkListener(this);
                mediaPlayer.removeVideoLiveStateListener(this);
            }
            else {
                AppDebugUtils.loges(getClass().getSimpleName(), "method(destory),get player==null");
            }
            // Runs whether or not a player was found; a BaseVideoLiveError from the lookup or from
            // destory is only logged.
            videoLivePlayKitImp.destory(playName);
        } catch (BaseVideoLiveError baseVideoLiveError) {
            AppDebugUtils.loges(getClass().getSimpleName(), baseVideoLiveError);
        }


    }

    @Override
    public boolean hasNet() {
        // Asks NetworkChecker on every call; nothing is cached here.
        return networkChecker.isOnline(context);
    }

    @Override
    public boolean hasPlayPath() {
        // False for a null or empty path. pause and resume then return quietly, while play and
        // preview show LIVE_CLOSED.
        return !StringUtils.isEmpty(playConfigurationImp.getPlayPath());
    }

    @Override
    public void initLivePlayConfiguration(String playPath) {
        playConfigurationImp =  constructPlayConfiguration(playPath, 0);
    }

    @Override
    public void onError(BaseVideoLiveError e, Object player) {
        AppDebugUtils.logd(getClass().getSimpleName() , "onError");

        // Shown without the canOperateView check that the completed and loading events apply.
        if (callback != null)
            callback.remindUser(UserRemindLayout.Style.LOAD_FAIL);
    }

    @Override
    public void onLiveCompleted(Object player) {
        AppDebugUtils.logd(getClass().getSimpleName() , "onLiveCompleted");

        if (callback != null && callback.canOperateView())
        callback.remindUser(UserRemindLayout.Style.LIVE_CLOSED);
    }

    @Override
    public void onLiveLoading(Object player) {
        AppDebugUtils.logd(getClass().getSimpleName() , "onLiveLoading");

        if (callback != null && callback.canOperateView())
            callback.remindUser(UserRemindLayout.Style.LIVE_LOADING);
    }

    @Override
    public void onLiveStartPlay(Object player) {
        AppDebugUtils.logd(getClass().getSimpleName() , "onLiveStartPlay");

        if (callback != null){
            // Playback has begun, so any reminder is cleared and the banner is hidden.
            callback.remindUser(UserRemindLayout.Style.NONE);
            callback.bannerVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLiveStateChange(Object player, int what, String description) {
        AppDebugUtils.logd(getClass().getSimpleName() , "onLiveStateChange");
    }

    @Override
    public void onLiveStopPlay(Object player) {
        AppDebugUtils.logd(getClass().getSimpleName() , "onLiveStopPlay");
    }

    @Override
    public void onNetworkChange(int type, Object event, String note) {
        // 1: connectivity changed
        if (type == 1){
            // Only type 1 is handled, which is why event can be cast to ConnectivityChanged; any
            // other type is ignored.
            ConnectivityStatus status = ((ConnectivityChanged) event).getConnectivityStatus();

            if (callback != null && callback.canOperateView()) {

                // Each of the three statuses maps to one message resource; any other status sends
                // nothing.
                if (status == ConnectivityStatus.MOBILE_CONNECTED) {

                    callback.onNetChange(R.string.live_remind_net_is_mobile);
                } else if (status == ConnectivityStatus.OFFLINE) {

                    callback.onNetChange(R.string.live_remind_net_is_off_line);
                } else if (status == ConnectivityStatus.WIFI_CONNECTED) {

                    callback.onNetChange(R.string.live_remind_net_is_connnection);
                }
            }

        }
    }

    @Override
    public void pause() {

        AppDebugUtils.logd(getClass().getSimpleName() , "LivePlayerPresenter pause  ");

        // No path means no player to pause, so this returns without a reminder, unlike play.
        if (!hasPlayPath())
            return;

        if (videoLivePlayKitImp ==null)
            return;

       try {

            videoLivePlayKitImp.pause(playName);
        } catch (BaseVideoLiveError baseVideoLiveError) {
            AppDebugUtils.loges(getClass().getSimpleName() , baseVideoLiveError);
        }
    }

    @Override
    public void play() {

        AppDebugUtils.logd(getClass().getSimpleName() , "LivePlayerPresenter play");

        // The path check comes first so that LIVE_CLOSED, not LIVE_LOADING, is shown when there is
        // no path.
        if (!checkRtmpUrl("play")) return;

        if (callback != null)
        callback.remindUser(UserRemindLayout.Style.LIVE_LOADING);

        if (videoLivePlayKitImp ==null)
            return;


        try {
            // An error is only printed, and the LIVE_LOADING reminder already shown is left in
            // place.
            videoLivePlayKitImp.play(playName);
        } catch (BaseVideoLiveError baseVideoLiveError) {
            baseVideoLiveError.printStackTrace();
        }
    }

    @Override
    public void preview() {

        if (!checkRtmpUrl("preview")) return;

        if (videoLivePlayKitImp == null)
            return;

        if (callback == null ){
            return;
        }

        callback.remindUser(UserRemindLayout.Style.LIVE_LOADING);

        // Listeners are attached only after this call, on the player found under the same
        // playName, so events from that player reach this presenter until destory removes them.
        videoLivePlayKitImp.preview(context, playName, playConfigurationImp, callback.getPlayerContainerViewGroup());

        VideoLiveMediaPlayer mediaPlayer = videoLivePlayKitImp.getVideoLiveMediaPlayer(playName);
        if (mediaPlayer != null) {
            mediaPlayer.addVideoLiveErrorListener(this);
            mediaPlayer.addVideoLiveNetworkListener(this);
            mediaPlayer.addVideoLiveStateListener(this);
        }
        else {
            AppDebugUtils.loges(getClass().getSimpleName(), "when preview , player==null");
        }
    }


    @Override
    public void reLoadPlayPath(String playPath) {

        // With no current path nothing was previewed, so the new path starts the preview, which
        // shows LIVE_CLOSED when it is empty too. Otherwise a null playPath throws at the equals
        // call.
        if (!hasPlayPath()) {
            initLivePlayConfiguration(playPath);
            preview();
            return;
        }

        // For a different path, the current stream is reset, the new path is stored in the
        // existing configuration, the player is pointed at it, and play starts. For example, going
        // from "a" to "b" runs reset, changePlayPath("b"), then play.
        if (!playPath.equals(playConfigurationImp.getPlayPath())){
            reset();
            playConfigurationImp.setPlayPath(playPath);
            VideoLiveMediaPlayer mediaPlayer = videoLivePlayKitImp == null ? null : videoLivePlayKitImp.getVideoLiveMediaPlayer(playName);
            if (mediaPlayer != null){
                mediaPlayer.changePlayPath(playPath);
            }
            play();
        }else{
            // For the same path, only the reminder is cleared and the player is left untouched.
            callback.remindUser(UserRemindLayout.Style.NONE);
            AppDebugUtils.loges(getClass().getSimpleName(), "播放地址相同");
        }
    }

    @Override
    public void reset() {

        AppDebugUtils.logd(getClass().getSimpleName() , "LivePlayerPresenter reset  ");

        if (videoLivePlayKitImp == null)
            return ;

        try {

            // The error is printed and swallowed, so reLoadPlayPath goes on to set the new path
            // even if reset fails.
            videoLivePlayKitImp.reset(playName);
        } catch (BaseVideoLiveError baseVideoLiveError) {
            baseVideoLiveError.printStackTrace();
        }

    }

    @Override
    public void resume() {
        AppDebugUtils.logd(getClass().getSimpleName() , "LivePlayerPresenter resume  ");

        // Same early returns as pause: no path or no kit means nothing to resume.
        if (!hasPlayPath())
            return;

        if (videoLivePlayKitImp ==null)
            return;

        try {

            videoLivePlayKitImp.resume(playName);
        } catch (BaseVideoLiveError baseVideoLiveError) {
            AppDebugUtils.loges(getClass().getSimpleName(), baseVideoLiveError);
        }
    }
}
