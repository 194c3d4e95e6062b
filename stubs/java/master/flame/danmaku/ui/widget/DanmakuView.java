package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Stand-in for DanmakuFlameMaster's view (a renderer, not rebuilt): it draws nothing. It keeps the
 * items added to it, calls prepared after prepare, keeps its clock while started and not paused,
 * and passes a tap on to the click listener: as an item click while items are on screen (shown
 * within the last SHOW_MS), else as a view click.
 */
public class DanmakuView extends View implements IDanmakuView {
    /** How long an item stays on screen. */
    public static final long SHOW_MS = 8000;
    private final List<BaseDanmaku> items = new ArrayList<>();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long startedAt;
    private long pausedTime;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) {
                    return;
                }
                IDanmakus shown = getCurrentVisibleDanmakus();
                if (shown.size() > 0) {
                    clickListener.onDanmakuClick(shown);
                } else {
                    clickListener.onViewClick(DanmakuView.this);
                }
            }
        });
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        IDanmakus initial = parser.getDanmakus();
        if (initial != null) {
            items.addAll(initial.items());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        paused = false;
        startedAt = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (started && !paused) {
            pausedTime = getCurrentTime();
            paused = true;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void resume() {
        if (paused) {
            startedAt = SystemClock.uptimeMillis() - pausedTime;
            paused = false;
        }
    }

    /** The view's time: ms since start, standing still while paused. */
    public long getCurrentTime() {
        return !started ? 0 : paused ? pausedTime : SystemClock.uptimeMillis() - startedAt;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        items.add(danmaku);
        if (callback != null) {
            callback.danmakuShown(danmaku);
        }
    }

    /** The items on screen now. */
    public IDanmakus getCurrentVisibleDanmakus() {
        List<BaseDanmaku> shown = new ArrayList<>();
        long now = getCurrentTime();
        for (BaseDanmaku item : items) {
            if (item.time <= now + 1000 && now - item.time < SHOW_MS) {
                shown.add(item);
            }
        }
        return new Danmakus(shown);
    }

    public void clear() {
        items.clear();
    }

    public void release() {
        items.clear();
        prepared = false;
        started = false;
    }
}
