/*
 * An abstract playback kit that drives players by task key, with one player per key held in a
 * manager. Subclasses supply the lifecycle and preview operations and set the manager, and the one
 * concrete method looks up a player through that manager.
 */
package com.nd.sdp.liveplay.common;

import android.content.Context;
import android.view.ViewGroup;

import com.nd.sdp.liveplay.common.core.VideoLiveMediaPlayer;
import com.nd.sdp.liveplay.common.core.VideoLiveMediaPlayerManager;
import com.nd.sdp.liveplay.common.core.config.VideoLivePlayConfiguration;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;

import org.json.JSONObject;

/**
 * <p>标题：VideoLivePlayKit</p>
 */
public abstract class VideoLivePlayKit<VMPM extends VideoLiveMediaPlayerManager, PLAY extends VideoLivePlayConfiguration> {
    /**
     * Left for a subclass to assign; until then getVideoLiveMediaPlayer returns null for every
     * key.
     */
    protected VMPM mVideoLiveMediaPlayerManager;

    /**
     * 初始化直播播放套件
     * @param context
     */
    public abstract void initKit(Context context);


    public abstract void destory(String taskKey) throws BaseVideoLiveError;


    public abstract void reset(String taskKey) throws BaseVideoLiveError;


    public abstract void stop(String taskKey) throws BaseVideoLiveError;


    public abstract void pause(String taskKey) throws BaseVideoLiveError;


    public abstract void play(String taskKey) throws BaseVideoLiveError;


    public abstract void resume(String taskKey) throws BaseVideoLiveError;


    /**
     * 初始化视频播放toolkit
     *
     * @param context
     */
    public abstract void preInitKit(Context context);


    public abstract void preview(Context context, String taskKey, PLAY videoLivePlayConfiguration, ViewGroup parent);


    /**
     * 获取SDK的版本和发布信息
     * @return
     */
    public abstract JSONObject getSdkVersion();

    /**
     * Returns null when no manager is set, and otherwise whatever the manager holds for taskKey.
     */
    public VideoLiveMediaPlayer getVideoLiveMediaPlayer(String taskKey) {
        if (mVideoLiveMediaPlayerManager != null) {

            return mVideoLiveMediaPlayerManager.getPlayer(taskKey);

        }
        return null;

    }

}
