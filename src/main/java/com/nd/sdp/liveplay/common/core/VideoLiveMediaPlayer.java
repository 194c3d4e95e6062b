/*
 * An abstract player base that holds a validated play configuration, a display, and three listener
 * lists, while subclasses implement the actual playback, recording and teardown. The listener
 * lists are LinkedLists created in the constructor, and the getters return those same lists, so
 * changes made through a getter affect later notifications. onNetWorkChange sorts an incoming
 * network event into a numeric kind and passes it to every registered network listener.
 */
package com.nd.sdp.liveplay.common.core;

import android.content.Context;
import android.support.annotation.NonNull;

import com.nd.sdp.liveplay.common.core.config.VideoLivePlayConfiguration;
import com.nd.sdp.liveplay.common.core.view.VideoLiveDisplay;
import com.nd.sdp.liveplay.common.event.VideoLiveErrorListener;
import com.nd.sdp.liveplay.common.event.VideoLiveNetworkListener;
import com.nd.sdp.liveplay.common.event.VideoLiveStateListener;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;
import com.nd.sdp.liveplay.common.network.event.ConnectivityChanged;
import com.nd.sdp.liveplay.common.network.event.WifiSignalStrengthChanged;

import java.util.LinkedList;
import java.util.List;

public abstract class VideoLiveMediaPlayer<T extends VideoLiveDisplay,
        C extends VideoLivePlayConfiguration> {


    /**
     * Adding does not check for duplicates, so a listener added twice is notified twice; remove
     * takes out only the first matching entry.
     */
    private List<VideoLiveErrorListener> videoLiveErrorListeners;
    private List<VideoLiveStateListener> videoLiveStateListeners;
    private List<VideoLiveNetworkListener> videoLiveNetworkListeners;

    /**
     * Null until initVideoLivePlayConfiguration succeeds, so changePlayPath must not be called
     * before that.
     */
    protected C videoLivePlayConfiguration;


    /**
     * Null until a subclass assigns it, so getVideoLiveDisplay can return null.
     */
    protected T videoLiveDisplay;

    public VideoLiveMediaPlayer() {
        videoLiveErrorListeners = new LinkedList<>();
        videoLiveStateListeners = new LinkedList<>();
        videoLiveNetworkListeners = new LinkedList<>();
    }


    /**
     * @param videoLivePlayConfiguration
     */
    public void initVideoLivePlayConfiguration(C videoLivePlayConfiguration) throws BaseVideoLiveError {
        // An invalid configuration throws before assignment, so any configuration stored earlier
        // stays in place.
        if (!videoLivePlayConfiguration.isValid()) {
            throw new BaseVideoLiveError("播放参数有误");
        }
        this.videoLivePlayConfiguration = videoLivePlayConfiguration;
    }

    public T getVideoLiveDisplay() {
        return videoLiveDisplay;
    }

    public abstract void destoryPlayer() throws BaseVideoLiveError;

    public abstract void initVideoLiveDisplay(@NonNull Context context) throws BaseVideoLiveError;

    public abstract void enableHardwareAccelerate(boolean accelerate) throws BaseVideoLiveError;

    public C getVideoLivePlayConfiguration() {
        return videoLivePlayConfiguration;
    }

    public abstract void play() throws BaseVideoLiveError;


    public abstract void resume() throws BaseVideoLiveError;


    public abstract void pause() throws BaseVideoLiveError;

    public abstract void seekTo(int startPosition) throws BaseVideoLiveError;


    public abstract void reset() throws BaseVideoLiveError;

    public abstract void stop() throws BaseVideoLiveError;

    public abstract void startRecord(String accountId) throws BaseVideoLiveError;

    public abstract void stopRecord();

    public void addVideoLiveErrorListener(VideoLiveErrorListener videoLiveErrorListener) {
        videoLiveErrorListeners.add(videoLiveErrorListener);
    }

    public void removeVideoLiveErrorListener(VideoLiveErrorListener videoLiveErrorListener) {
        videoLiveErrorListeners.remove(videoLiveErrorListener);
    }

    public void addVideoLiveStateListener(VideoLiveStateListener callback) {
        videoLiveStateListeners.add(callback);
    }

    public void removeVideoLiveStateListener(VideoLiveStateListener callback) {
        videoLiveStateListeners.remove(callback);
    }

    public void addVideoLiveNetworkListener(VideoLiveNetworkListener videoLiveNetworkListener) {
        videoLiveNetworkListeners.add(videoLiveNetworkListener);
    }

    public void removeVideoLiveNetworkListener(VideoLiveNetworkListener videoLiveNetworkListener) {
        videoLiveNetworkListeners.remove(videoLiveNetworkListener);
    }

    public abstract boolean isPlaying();


    public List<VideoLiveErrorListener> getVideoLiveErrorListeners() {
        return videoLiveErrorListeners;
    }

    public List<VideoLiveStateListener> getVideoLiveStateListeners() {
        return videoLiveStateListeners;
    }

    public List<VideoLiveNetworkListener> getVideoLiveNetworkListeners() {
        return videoLiveNetworkListeners;
    }

    public void changePlayPath(String path) {
        // Changes the stored configuration object in place rather than replacing it.
        videoLivePlayConfiguration.setPlayPath(path);
    }


    /**
     * For example, a ConnectivityChanged event makes each listener receive onNetworkChange(1,
     * event, null). A WifiSignalStrengthChanged event gives 2, and any other object gives 0, but
     * listeners are still called with it. The third argument is always null here.
     */
    public void onNetWorkChange(Object obj) {

        List<VideoLiveNetworkListener> videoLiveNetworkListeners = getVideoLiveNetworkListeners();

        if (videoLiveNetworkListeners != null) {

            // 1: connectivity change, 2: wifi signal strength change
            int networkType = 0;
            if (obj instanceof ConnectivityChanged) {

                networkType = 1;

            } else if (obj instanceof WifiSignalStrengthChanged) {

                networkType = 2;

            }

            // The for-each runs over the live list, so listeners must not be added or removed from
            // inside a callback while it runs; null entries are skipped.
            for (VideoLiveNetworkListener videoLiveNetworkListener : videoLiveNetworkListeners) {

                if (videoLiveNetworkListener != null) {

                    videoLiveNetworkListener.onNetworkChange(networkType, obj, null);
                }

            }

        }

    }
}
