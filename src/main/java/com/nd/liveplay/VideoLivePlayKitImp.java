/*
 * Routes playback commands from the shared kit API to per-id players held by a
 * VideoLiveMediaPlayerManagerImp. preInitKit must run first, since it creates the manager that
 * initKit and the player methods use through mVideoLiveMediaPlayerManager. preview creates a
 * player and mounts its display view in the caller's container. pause, play, reset, resume and
 * stop look a player up by id and forward the call, logging and returning when none is found.
 * BaseVideoLiveError raised inside them is logged and not passed on, and destory either drops one
 * player or tears down the whole manager.
 */
package com.nd.liveplay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.nd.liveplay.core.VideoLiveMediaPlayerManagerImp;
import com.nd.liveplay.core.config.VideoLivePlayConfigurationImp;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.liveplay.common.SdkDebugUtils;
import com.nd.sdp.liveplay.common.VideoLivePlayKit;
import com.nd.sdp.liveplay.common.core.VideoLiveMediaPlayer;
import com.nd.sdp.liveplay.common.core.view.VideoLiveDisplay;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoLivePlayKitImp extends VideoLivePlayKit<VideoLiveMediaPlayerManagerImp, VideoLivePlayConfigurationImp> {
    public VideoLivePlayKitImp() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * A null or empty playerId tears down the whole manager with all its players, while any other
     * id removes only that one player. The null check on the manager makes a call before
     * preInitKit do nothing.
     */
    @Override
    public void destory(String playerId)
            throws BaseVideoLiveError {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "destory");
        if (mVideoLiveMediaPlayerManager != null) {
            if(null!=playerId && playerId.length()>0){
                mVideoLiveMediaPlayerManager.removePlayer(playerId);
            }else {
            mVideoLiveMediaPlayerManager.destory();
            }
        }
    }

    /**
     * Builds a fixed JSON object with version and sdk_name keys. The result is null only if that
     * literal fails to parse, and callers get null in that case.
     */
    @Override
    public JSONObject getSdkVersion() {
        JSONObject sdkVersion = null;
        try {
            sdkVersion = new JSONObject("{\"version\": \"2.2.0\",\"sdk_name\": \"aliyun\"}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sdkVersion;
    }

    /**
     * Needs preInitKit to have run first, because the manager is used here without a null check.
     */
    @Override
    public void initKit(Context context) {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "initKit");
        mVideoLiveMediaPlayerManager.init(context);
    }

    /**
     * Errors from the lookup or from pause are logged and not rethrown, despite the throws clause,
     * and an unknown id is logged and ignored. play, reset, resume and stop below follow the same
     * pattern.
     */
    @Override
    public void pause(String playerId)
            throws BaseVideoLiveError {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "pause");
        try{
            VideoLiveMediaPlayer videoLiveMediaPlayer = mVideoLiveMediaPlayerManager.getPlayer(playerId);
            if (videoLiveMediaPlayer == null) {
                SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), "pause player is null...");
                return;
            }
            videoLiveMediaPlayer.pause();
        }catch (BaseVideoLiveError e){
            SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), e);
        }
    }

    @Override
    public void play(String playerId) {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "play");
        try {
            VideoLiveMediaPlayer videoLiveMediaPlayer = mVideoLiveMediaPlayerManager.getPlayer(playerId);
            if (videoLiveMediaPlayer == null) {
                SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), "play player is null...");
                return;
            }
            videoLiveMediaPlayer.play();
        } catch (BaseVideoLiveError exception) {
            SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), exception);
        }
    }

    /**
     * Creates a new manager on each call, dropping this kit's reference to any earlier manager,
     * and then hands it the context.
     */
    @Override
    public void preInitKit(Context context) {
        mVideoLiveMediaPlayerManager = new VideoLiveMediaPlayerManagerImp();
        mVideoLiveMediaPlayerManager.preInitKit(context);
    }

    @Override
    public void preview(Context context, String playerId,
                                                  VideoLivePlayConfigurationImp videoLivePlayConfiguration,
                                                  ViewGroup viewGroup) {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "preview");
        try {
            // createPlayer receives the id and the configuration. A null player, or a player
            // without a display, ends preview with only a debug log.
            VideoLiveMediaPlayer videoLiveMediaPlayer = mVideoLiveMediaPlayerManager.createPlayer(context, playerId, videoLivePlayConfiguration);
            if (videoLiveMediaPlayer == null) {
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "没有找到LiveMediaPlayer");
                return;
            }
            VideoLiveDisplay videoLiveDisplay = videoLiveMediaPlayer.getVideoLiveDisplay();
            if (videoLiveDisplay == null) {
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "没有找到VideoLiveDisplay");
                return;
            }
            // A view with no parent is newly made, so it is only attached here and playback is not
            // started. A view that already has a parent is being shown again, so it is moved if
            // needed and then reset and replayed.
            ViewParent viewParent = videoLiveDisplay.getDisplayView().getParent();
            if (viewParent == null) {
                viewGroup.addView(videoLiveDisplay.getDisplayView());
            } else {
                ViewGroup viewGroupView = null;
                if (viewParent instanceof ViewGroup) {
                    viewGroupView = (ViewGroup) viewParent;
                }
                // If the parent is some other kind of ViewParent, nothing is moved or restarted.
                if (viewGroupView == null) {
                    return;
                }
                // Containers are matched by identity, so a new container with the old one's id
                // (a recreated screen) gets the view too. Every child of the old container is
                // removed, not just the display view. The view must be detached before addView,
                // which rejects a child that still has a parent.
                if (viewGroupView != viewGroup) {
                    viewGroupView.removeAllViews();
                    viewGroup.addView(videoLiveDisplay.getDisplayView());
                }
                // Reset and play run even when the container is unchanged, so a repeated preview
                // into the same container restarts the stream.
                videoLiveMediaPlayer.reset();
                videoLiveMediaPlayer.play();
            }
        } catch (BaseVideoLiveError exception) {
            SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), exception);
        }
    }

    @Override
    public void reset(String playerId) throws BaseVideoLiveError {
        try {
            VideoLiveMediaPlayer videoLiveMediaPlayer = mVideoLiveMediaPlayerManager.getPlayer(playerId);
            if (videoLiveMediaPlayer == null) {
                SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), "reset player is null...");
                return;
            }
            videoLiveMediaPlayer.reset();
        } catch (BaseVideoLiveError exception) {
            SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), exception);
        }
    }

    @Override
    public void resume(String playerId) throws BaseVideoLiveError {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "resume");
        try {
            VideoLiveMediaPlayer videoLiveMediaPlayer = mVideoLiveMediaPlayerManager.getPlayer(playerId);
            if (videoLiveMediaPlayer == null) {
                SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), "resume player is null...");
                return;
            }
            videoLiveMediaPlayer.resume();
        } catch (BaseVideoLiveError exception) {
            SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), exception);
        }
    }

    @Override
    public void stop(String playerId) {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "stop");
        try {
            VideoLiveMediaPlayer videoLiveMediaPlayer = mVideoLiveMediaPlayerManager.getPlayer(playerId);
            if (videoLiveMediaPlayer == null) {
                SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), "stop player is null...");
                return;
            }
            videoLiveMediaPlayer.stop();
        } catch (BaseVideoLiveError exception) {
            SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), exception);
        }
    }
}
