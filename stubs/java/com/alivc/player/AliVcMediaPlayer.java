/*
 * Unlike the real player, this stub decodes and shows nothing: a prepare only probes the path on a
 * thread, then fires its listener calls in one burst on the main thread.
 */
package com.alivc.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the Aliyun player (a video device and renderer, not rebuilt): it draws nothing. It
 * keeps the player's state through prepare, play, pause, resume, stop, reset and destroy, and calls
 * the listeners on the main thread as a player would: for a playable path buffering start,
 * prepared, first frame and buffering end; for an empty path error 400, for one that does not
 * answer (an http(s) address whose server does not give 2xx, or another address with no host)
 * error 504. It checks no key.
 */
public class AliVcMediaPlayer implements MediaPlayer {
    private static final int IDLE = 0, PREPARING = 1, PLAYING = 2, PAUSED = 3, STOPPED = 4, DESTROYED = 5;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = IDLE;
    private int generation;
    private MediaPlayerPreparedListener preparedListener;
    private MediaPlayerErrorListener errorListener;
    private MediaPlayerInfoListener infoListener;
    /**
     * Stored but never called here; the real player calls it when playback reaches the end.
     */
    private MediaPlayerCompletedListener completedListener;
    private MediaPlayerStopedListener stopedListener;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
    }

    public static void init(Context context, String businessId, AccessKeyCallback callback) {
    }

    public void prepareToPlay(String path) {
        prepare(path, false);
    }

    public void prepareAndPlay(String path) {
        prepare(path, true);
    }

    private synchronized void prepare(final String path, final boolean play) {
        if (state == DESTROYED) {
            return;
        }
        state = PREPARING;
        final int current = ++generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int error = path == null || path.isEmpty() ? 400 : answers(path) ? 0 : 504;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (AliVcMediaPlayer.this) {
                            if (current != generation || state != PREPARING) {
                                return;
                            }
                            state = error != 0 ? IDLE : play ? PLAYING : PAUSED;
                        }
                        if (error != 0) {
                            if (errorListener != null) {
                                errorListener.onError(error, 0);
                            }
                            return;
                        }
                        info(101);
                        if (preparedListener != null) {
                            preparedListener.onPrepared();
                        }
                        info(3);
                        info(102);
                    }
                });
            }
        }, "AliVcMediaPlayer-prepare").start();
    }

    private void info(int what) {
        if (infoListener != null) {
            infoListener.onInfo(what, 0);
        }
    }

    private static boolean answers(String path) {
        Uri uri = Uri.parse(path);
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            return uri.getHost() != null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            int status = connection.getResponseCode();
            connection.disconnect();
            return status >= 200 && status < 300;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized boolean isPlaying() {
        return state == PLAYING;
    }

    public synchronized void play() {
        if (state == PAUSED) {
            state = PLAYING;
        }
    }

    public synchronized void pause() {
        if (state == PLAYING) {
            state = PAUSED;
        }
    }

    public void stop() {
        synchronized (this) {
            if (state == DESTROYED || state == IDLE || state == STOPPED) {
                return;
            }
            state = STOPPED;
            generation++;
        }
        if (stopedListener != null) {
            stopedListener.onStopped();
        }
    }

    public synchronized void reset() {
        if (state != DESTROYED) {
            state = IDLE;
            generation++;
        }
    }

    public synchronized void destroy() {
        state = DESTROYED;
        generation++;
    }

    /**
     * Always 0 here; the real player reports the prepared media's length.
     */
    public int getDuration() {
        return 0;
    }

    /**
     * Empty here, like the other surface and tuning setters below; the real player applies them.
     */
    public void setVideoSurface(Surface surface) {
    }

    public void setSurfaceChanged() {
    }

    public void releaseVideoSurface() {
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setInfoListener(MediaPlayerInfoListener listener) {
        infoListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        completedListener = listener;
    }

    public void setStopedListener(MediaPlayerStopedListener listener) {
        stopedListener = listener;
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void setMediaType(MediaType type) {
    }

    public void setMaxBufferDuration(int duration) {
    }

    public void setDefaultDecoder(int decoder) {
    }

    public void enableNativeLog() {
    }

    public void disableNativeLog() {
    }
}
