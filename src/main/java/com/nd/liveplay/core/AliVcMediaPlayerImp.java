/*
 * Wraps AliVcMediaPlayer, writing a debug log on each lifecycle call and tracking whether a
 * configuration has been applied. setConfigurationSuccess raises the flag, reset clears it after
 * the underlying reset, and hasConfiguration reads it. A caller can check the flag to tell whether
 * the player must be configured again before playing.
 */
package com.nd.liveplay.core;

import android.content.Context;
import android.view.SurfaceView;

import com.alivc.player.AliVcMediaPlayer;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.liveplay.common.SdkDebugUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 阿里视频播放器实现
 */
public class AliVcMediaPlayerImp extends AliVcMediaPlayer {
    /**
     * AtomicBoolean lets different threads read and write the flag without locking. It starts
     * false.
     */
    private AtomicBoolean hasConfiguration = new AtomicBoolean(false);
    public AliVcMediaPlayerImp(Context context, SurfaceView surfaceView) {
        super(context, surfaceView);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void destroy() {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "destroy");
        super.destroy();
    }

    public boolean hasConfiguration(){
        return hasConfiguration.get();
    }

    @Override
    public boolean isPlaying() {
        boolean isPlaying = super.isPlaying();
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "isPlaying state : " + isPlaying);
        return isPlaying;
    }

    @Override
    public void pause() {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "pause");
        super.pause();
    }

    @Override
    public void play() {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "play");
        super.play();
    }

    @Override
    public void prepareToPlay(String path) {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "prepareToPlay");
        super.prepareToPlay(path);
    }

    @Override
    public void reset() {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "reset");
        super.reset();
        // The flag is cleared only after super.reset returns, so a reset that throws leaves the
        // flag as it was.
        hasConfiguration.set(false);
    }

    public void setConfigurationSuccess(){
        hasConfiguration.set(true);
    }

    @Override
    public void stop() {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "stop");
        super.stop();
    }
}
