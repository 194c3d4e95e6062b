/*
 * Wraps a new SurfaceView that fills its parent and registers itself on that view's holder. The
 * holder's created, changed and destroyed events then go to every callback added through
 * addVideoLiveDisplayCallback, in the order they were added. destory() unhooks the holder and
 * drops the callbacks, and after that no surface event reaches them.
 */
package com.nd.liveplay.view;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.nd.sdp.liveplay.common.core.view.VideoLiveDisplay;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's display: a SurfaceView filling its container, whose surface events it relays to
 * its callbacks.
 */
public class VideoLiveDisplayImp extends VideoLiveDisplay<SurfaceView> implements SurfaceHolder.Callback {
    /**
     * A copy-on-write list, so adding a callback or clearing the list while an event is being
     * relayed does not disturb the loop. A callback added twice is kept twice and told each event
     * twice.
     */
    private final List<IVideoLiveDisplayCallback> callbacks = new CopyOnWriteArrayList<>();

    public VideoLiveDisplayImp(Context context) {
        super(new SurfaceView(context));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Without this registration the holder's events never reach this class, and the callbacks
        // stay silent.
        view.getHolder().addCallback(this);
    }

    public void addVideoLiveDisplayCallback(IVideoLiveDisplayCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void destory() {
        view.getHolder().removeCallback(this);
        callbacks.clear();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        for (IVideoLiveDisplayCallback callback : callbacks) {
            callback.onSurfaceCreated(holder.getSurface(), holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        for (IVideoLiveDisplayCallback callback : callbacks) {
            callback.onSurfaceChanged(holder.getSurface(), holder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        for (IVideoLiveDisplayCallback callback : callbacks) {
            // The destroyed event passes only the holder, not a Surface.
            callback.onSurfaceDestroyed(holder);
        }
    }

    public interface IVideoLiveDisplayCallback {
        void onSurfaceCreated(Surface surface, SurfaceHolder surfaceHolder);

        void onSurfaceChanged(Surface surface, SurfaceHolder surfaceHolder, int format, int width, int height);

        void onSurfaceDestroyed(SurfaceHolder surfaceHolder);
    }
}
