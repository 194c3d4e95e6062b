/*
 * Adapts the AliVc native player to the live-play SDK's player contract. It owns one lazily
 * created AliVcMediaPlayerImp, forwards play, pause, resume, reset and stop to it, and turns its
 * prepared, info, error, completed and stopped callbacks into calls on the registered state and
 * error listeners. A VideoLiveDisplayImp created in initVideoLiveDisplay reports surface events
 * back here, and the first surface creation starts playback when no native player exists yet.
 * Playback settings are read from the inherited configuration map once per native player instance.
 * Network changes and screen state can pause or restart playback, and a shared pause flag keeps an
 * earlier pause in force when rendering begins.
 */
package com.nd.liveplay.core;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.alivc.player.MediaPlayer;
import com.nd.liveplay.core.config.VideoLivePlayConfigurationImp;
import com.nd.liveplay.view.VideoLiveDisplayImp;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.liveplay.common.SdkDebugUtils;
import com.nd.sdp.liveplay.common.core.VideoLiveMediaPlayer;
import com.nd.sdp.liveplay.common.event.VideoLiveErrorListener;
import com.nd.sdp.liveplay.common.event.VideoLiveStateListener;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;
import com.nd.sdp.liveplay.common.network.constants.ConnectivityStatus;
import com.nd.sdp.liveplay.common.network.event.ConnectivityChanged;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listens to every native player callback and to display surface events, so one instance ties
 * together a display, a native player and a configuration.
 */
public class VideoLiveMediaPlayerImp extends VideoLiveMediaPlayer<VideoLiveDisplayImp, VideoLivePlayConfigurationImp> implements MediaPlayer.MediaPlayerCompletedListener, MediaPlayer.MediaPlayerErrorListener, MediaPlayer.MediaPlayerInfoListener, MediaPlayer.MediaPlayerPreparedListener, MediaPlayer.MediaPlayerStopedListener, VideoLiveDisplayImp.IVideoLiveDisplayCallback {

    /**
     * Null until play() creates it and again after destoryPlayer(). Each method that forwards to
     * it checks for null first, so those calls do nothing before the first play.
     */
    private AliVcMediaPlayerImp mAliVcMediaPlayer;
    /**
     * Set by initVideoLiveDisplay. play() needs it to build the native player and onInfo uses it
     * to reach the power service, so initVideoLiveDisplay must run before either.
     */
    private Context context;

    /**
     * Set by pause() and cleared by resume(). When video rendering starts in onInfo, a true value
     * pauses the player again, so a pause requested before the stream was rendering is not lost.
     */
    private AtomicBoolean pauseFlag = new AtomicBoolean(false);

    public VideoLiveMediaPlayerImp() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Tears down in a fixed order: the display first, then stop, then the native destroy. Clearing
     * the field lets a later play() build a fresh player. Because the method is synchronized, a
     * second concurrent call sees null and only logs; the display is left alone when no player
     * exists.
     */
    @Override
    public synchronized void destoryPlayer() throws BaseVideoLiveError {
        if (this.mAliVcMediaPlayer != null) {
            this.videoLiveDisplay.destory();
            stop();
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@destoryPlayer mAliVcMediaPlayer.destroy()");
            this.mAliVcMediaPlayer.destroy();
            mAliVcMediaPlayer = null;
        } else {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@destoryPlayer mAliVcMediaPlayer is null");
        }
    }

    @Override
    public void enableHardwareAccelerate(boolean enable) {
    }

    /**
     * A null context is rejected with BaseVideoLiveError. Registering this object as the display
     * callback is what routes surface events to onSurfaceCreated and the other surface methods.
     */
    @Override
    public void initVideoLiveDisplay(Context context) throws BaseVideoLiveError {
        if (context == null) {
            throw new BaseVideoLiveError("Context is null...");
        }
        this.context = context;
        this.videoLiveDisplay = new VideoLiveDisplayImp(this.context);
        this.videoLiveDisplay.addVideoLiveDisplayCallback(this);
    }

    /**
     * Reports false while no native player exists.
     */
    @Override
    public boolean isPlaying() {
        return mAliVcMediaPlayer != null ? mAliVcMediaPlayer.isPlaying() : false;
    }

    /**
     * Each state listener receives the native player, which may be null if the player was already
     * destroyed; a null listener list is only logged.
     */
    @Override
    public void onCompleted() {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "callback onCompleted ");
        if (getVideoLiveStateListeners() != null) {
            for (VideoLiveStateListener listener : getVideoLiveStateListeners()) {
                listener.onLiveCompleted(mAliVcMediaPlayer);
            }
        } else {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "onCompleted getVideoLiveStateListeners() == null");
        }
    }

    /**
     * Maps the native code in what to a BaseVideoLiveError message, and extra is ignored. Codes
     * 401 and 504 share one message, and 501 shares its message with any unlisted code; for
     * example, what = 999 takes the default branch. The same error object is sent to every error
     * listener.
     */
    @Override
    public void onError(int what, int extra) {
        BaseVideoLiveError videoLiveError;
        switch (what) {
            case 400:
                videoLiveError = new BaseVideoLiveError("非法状态");
                break;
            case 401:
                videoLiveError = new BaseVideoLiveError("视频资源或网络不可用");
                break;
            case 402:
                videoLiveError = new BaseVideoLiveError("无此操作权限");
                break;
            case 501:
                videoLiveError = new BaseVideoLiveError("未知错误");
                break;
            case 504:
                videoLiveError = new BaseVideoLiveError("视频资源或网络不可用");
                break;
            case 505:
                videoLiveError = new BaseVideoLiveError("无支持的解码器");
                break;
            case 509:
                videoLiveError = new BaseVideoLiveError("未鉴权");
                break;
            case 510:
                videoLiveError = new BaseVideoLiveError("资源访问失败");
                break;
            default:
                videoLiveError = new BaseVideoLiveError("未知错误");
        }

        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "callback onError : " + videoLiveError.getMessage());
        if (getVideoLiveErrorListeners() != null) {
            for (VideoLiveErrorListener errorListener : getVideoLiveErrorListeners()) {
                errorListener.onError(videoLiveError, mAliVcMediaPlayer);
            }
        } else {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "onError getVideoLiveStateListeners() == null");
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // The log text labels the codes: buffering start (101) becomes onLiveLoading, buffering
        // end (102) becomes onLiveStartPlay, 100 is sent as a generic state change with code 100,
        // and 3 is the start of video rendering. Any other code is only logged.
        switch (what) {
            case 101:
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "callback onInfo : MEDIA_INFO_BUFFERING_START");
                if (getVideoLiveStateListeners() != null) {
                    for (VideoLiveStateListener listener : getVideoLiveStateListeners()) {
                        listener.onLiveLoading(mAliVcMediaPlayer);
                    }
                }
                break;
            case 102:
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "callback onInfo : MEDIA_INFO_BUFFERING_END");
                if (getVideoLiveStateListeners() != null) {
                    for (VideoLiveStateListener listener : getVideoLiveStateListeners()) {
                        listener.onLiveStartPlay(mAliVcMediaPlayer);
                    }
                }
                break;
            case 100:
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "callback onInfo : MEDIA_INFO_UNKNOW");
                if (getVideoLiveStateListeners() != null) {
                    for (VideoLiveStateListener listener : getVideoLiveStateListeners()) {
                        listener.onLiveStateChange(mAliVcMediaPlayer, 100, "未知");
                    }
                }
                break;
            // Rendering has just begun, so this is where an earlier pause, or a screen that is
            // already off, is enforced. The context field must be non-null here.
            case 3:
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "callback onInfo : MEDIA_INFO_VIDEO_RENDERING_START");
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (powerManager != null) {
                    //屏幕已关闭或之前处于暂停状态时，暂停播放
                    if (!powerManager.isScreenOn() || pauseFlag.get()) {
                        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "锁屏状态，暂停播放");
                        try {
                            // pause() also sets pauseFlag, so playback stays paused until resume()
                            // is called.
                            pause();

                        } catch (BaseVideoLiveError videoLiveError) {
                            videoLiveError.printStackTrace();
                        }
                    }
                }

                break;

            default:
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "onInfo : what = " + what);
        }
    }

    /**
     * Only the presence of the configuration keys is tested, not their values. On Wi-Fi with auto
     * connection allowed, the player is reset and the configured path is prepared again. On mobile
     * data without permission, playback pauses, which also sets pauseFlag. Other statuses and
     * other event types change nothing here, and the superclass is notified in every case.
     */
    @Override
    public void onNetWorkChange(Object event) {
        if (event instanceof ConnectivityChanged) {
            ConnectivityStatus status = ((ConnectivityChanged) event).getConnectivityStatus();
            if (status == ConnectivityStatus.WIFI_CONNECTED) {//wifi
                try {
                    if (videoLivePlayConfiguration.containsKey("KEY_ALLOW_AUTO_CONNECTION")) {
                        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "自动链接");
                        // Resetting first stops a stream that is still running before play()
                        // prepares it again.
                        reset();
                        play();
                    }
                } catch (BaseVideoLiveError videoLiveError) {
                    videoLiveError.printStackTrace();
                }
            } else if (status == ConnectivityStatus.MOBILE_CONNECTED) {
                try {
                    if (!videoLivePlayConfiguration.containsKey("KEY_ALLOW_MOBILE_NET")) {
                        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "停止");
                        pause();
                    }
                } catch (BaseVideoLiveError videoLiveError) {
                    videoLiveError.printStackTrace();
                }
            }
        }
        super.onNetWorkChange(event);
    }

    /**
     * A finished prepare is reported as the start of playback, the same listener call that is used
     * for buffering end.
     */
    @Override
    public void onPrepared() {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "callback onPrepared ");
        if (getVideoLiveStateListeners() != null) {
            for (VideoLiveStateListener listener : getVideoLiveStateListeners()) {
                listener.onLiveStartPlay(mAliVcMediaPlayer);
            }
        } else {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "onPrepared getVideoLiveStateListeners() == null");
        }
    }

    @Override
    public void onStopped() {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "callback onStopped ");
        if (getVideoLiveStateListeners() != null) {
            for (VideoLiveStateListener listener : getVideoLiveStateListeners()) {
                listener.onLiveStopPlay(mAliVcMediaPlayer);
            }
        } else {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "onStopped getVideoLiveStateListeners() == null");
        }
    }

    @Override
    public void onSurfaceChanged(Surface surface, SurfaceHolder surfaceHolder, int format, int width, int height) {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@SurfaceChanged");
        if (mAliVcMediaPlayer != null) {
            mAliVcMediaPlayer.setSurfaceChanged();
        }
    }

    /**
     * With a player present, for example after returning from the background, only the new surface
     * is attached. Otherwise this is where playback first starts, since play() creates the player
     * on the display view. A play failure is logged and not rethrown.
     */
    @Override
    public void onSurfaceCreated(Surface surface, SurfaceHolder surfaceHolder) {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@SurfaceCreated");
        if (mAliVcMediaPlayer != null) {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "SurfaceCreated 后台转前台，执行mAliVcMediaPlayer.setVideoSurface(surface)");
            mAliVcMediaPlayer.setVideoSurface(surface);
        } else {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "SurfaceCreated 创建并启动播放器");
            try {
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "SurfaceCreated play");
                play();
            } catch (BaseVideoLiveError videoLiveError) {
                SdkDebugUtils.getInstance().loges(getClass().getSimpleName(), "surfaceCreated play error", videoLiveError);
            }
        }
    }

    /**
     * Releases the surface but keeps the native player, so a later onSurfaceCreated reattaches a
     * surface instead of rebuilding the player.
     */
    @Override
    public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@SurfaceDestroyed");
        if (mAliVcMediaPlayer != null) {
            mAliVcMediaPlayer.releaseVideoSurface();
        }
    }

    /**
     * The flag is set even when no player exists or nothing is playing, so playback that starts
     * later is paused as soon as rendering begins.
     */
    @Override
    public void pause() throws BaseVideoLiveError {
        pauseFlag.set(true);
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@pause");
        if (mAliVcMediaPlayer != null) {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@pause... info : isPlaying=" + mAliVcMediaPlayer.isPlaying() + " , getDuration = " + mAliVcMediaPlayer.getDuration());
            if (mAliVcMediaPlayer.isPlaying()) {
                mAliVcMediaPlayer.pause();
            }
        }
    }

    /**
     * Builds the native player on first use and applies the configuration once per native player.
     * It then prepares and plays the configured path on every call.
     */
    @Override
    public void play() throws BaseVideoLiveError {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@play begin");

        if (mAliVcMediaPlayer == null) {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "play and mAliVcMediaPlayer == null");

            mAliVcMediaPlayer = new AliVcMediaPlayerImp(context, videoLiveDisplay.getDisplayView());
        }


        // While hasConfiguration() reports true, repeated play() calls on the same native player
        // skip listener registration and all settings.
        if (!mAliVcMediaPlayer.hasConfiguration()) {
            mAliVcMediaPlayer.setPreparedListener(this);
            mAliVcMediaPlayer.setErrorListener(this);
            mAliVcMediaPlayer.setInfoListener(this);
            mAliVcMediaPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mAliVcMediaPlayer.setCompletedListener(this);
            mAliVcMediaPlayer.setStopedListener(this);

            // KEY_MEDIA_TPYE must hold an Integer. A value of 1 selects Vod, while an absent key
            // or any other value, such as 0, selects Live.
            if (videoLivePlayConfiguration.containsKey("KEY_MEDIA_TPYE") && (Integer) videoLivePlayConfiguration.get("KEY_MEDIA_TPYE") == 1) {
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "set config: vod");
                mAliVcMediaPlayer.setMediaType(MediaPlayer.MediaType.Vod);
            } else {
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "set config: live");
                mAliVcMediaPlayer.setMediaType(MediaPlayer.MediaType.Live);
            }

            //缓冲区最大时长
            if (videoLivePlayConfiguration.containsKey("KEY_MAX_BUFFER_DURATION")) {
                int maxBufferDuration = (Integer) videoLivePlayConfiguration.get("KEY_MAX_BUFFER_DURATION");
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "set config: maxx buffer duration = " + maxBufferDuration);
                mAliVcMediaPlayer.setMaxBufferDuration(maxBufferDuration);
            }

            mAliVcMediaPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);

            if (videoLivePlayConfiguration.containsKey("KEY_DEFAULT_DECODER")) {
                int defaultDecoder = (Integer) videoLivePlayConfiguration.get("KEY_DEFAULT_DECODER");
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "set config: default decoder = " + defaultDecoder);
                mAliVcMediaPlayer.setDefaultDecoder(defaultDecoder);
            } else {
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "set config: default decoder is normal ");
                mAliVcMediaPlayer.setDefaultDecoder(1);
            }

            // Native logging follows the SDK debug switch, which is read only when the player is
            // configured.
            if (SdkDebugUtils.getInstance().isDebug()) {
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "打开NativeLog");
                mAliVcMediaPlayer.enableNativeLog();
            } else {
                Log.v(getClass().getSimpleName(), "默认不打印NativeLog");
                mAliVcMediaPlayer.disableNativeLog();
            }

            // Marks the player as configured, so the block above runs once per native instance.
            mAliVcMediaPlayer.setConfigurationSuccess();
        }

        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "play url = " + videoLivePlayConfiguration.getPlayPath());
        // Runs on every call, including the call made after reset() on a Wi-Fi reconnect.
        mAliVcMediaPlayer.prepareAndPlay(videoLivePlayConfiguration.getPlayPath());
    }

    /**
     * Stops only when playing, then resets. A null player makes this a no-op, and pauseFlag is
     * left unchanged.
     */
    @Override
    public void reset() throws BaseVideoLiveError {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@reset");
        if (mAliVcMediaPlayer != null) {
            if (mAliVcMediaPlayer.isPlaying()) {
                mAliVcMediaPlayer.stop();
            }
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "mAliVcMediaPlayer.reset()");
            mAliVcMediaPlayer.reset();
        }
    }

    /**
     * Clears pauseFlag first, so a later rendering start no longer re-pauses. The native play() is
     * called only when the player is not already playing.
     */
    @Override
    public void resume() throws BaseVideoLiveError {
        pauseFlag.set(false);
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@resume...");
        if (mAliVcMediaPlayer != null) {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@resume... info : isPlaying=" + mAliVcMediaPlayer.isPlaying() + " , getDuration = " + mAliVcMediaPlayer.getDuration());
            if (!mAliVcMediaPlayer.isPlaying()) {
                SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "mAliVcMediaPlayer.play()");
                mAliVcMediaPlayer.play();
            }
        }
    }

    @Override
    public void seekTo(int time) throws BaseVideoLiveError {

    }

    @Override
    public void startRecord(String recordPath) throws BaseVideoLiveError {

    }

    /**
     * Leaves both the native player and pauseFlag in place; destoryPlayer calls this to stop
     * playback before destroying the player.
     */
    @Override
    public void stop() throws BaseVideoLiveError {
        SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "@stop");
        if (mAliVcMediaPlayer != null) {
            SdkDebugUtils.getInstance().logd(getClass().getSimpleName(), "mAliVcMediaPlayer.stop()");
            mAliVcMediaPlayer.stop();
        }
    }

    @Override
    public void stopRecord() {

    }
}
