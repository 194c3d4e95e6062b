package com.nd.sdp.live.core.bidanmaku.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;

import com.nd.sdp.live.R;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * Turns chat messages into danmaku: scrolling right to left, shortly after the view's time; the
 * user's own ones framed and always shown.
 */
public class LiveBiDanmakuPresenter implements LiveBiDanmakuContract.Presenter {
    /** Rows of scrolling danmaku on screen. */
    private static final int MAX_LINES = 5;
    /** How long after now a new item enters, so it starts off screen. */
    private static final long ENTER_DELAY_MS = 500;
    private static final float TEXT_SIZE_SP = 16;

    private final Context context;
    private LiveBiDanmakuContract.View view;

    public LiveBiDanmakuPresenter(Context context, LiveBiDanmakuContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void rcvDanmaku(CharSequence content, boolean own) {
        if (view == null || !view.canOperateView() || TextUtils.isEmpty(content)) {
            return;
        }
        DanmakuContext danmakuContext = view.getDanmakuContext();
        long now = view.getDanmakuCurrentTime();
        if (danmakuContext == null || now < 0) {
            return;
        }
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = content;
        danmaku.time = now + ENTER_DELAY_MS;
        danmaku.isLive = true;
        danmaku.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics());
        danmaku.textColor = Color.WHITE;
        if (own) {
            danmaku.borderColor = context.getResources().getColor(R.color.live_danmaku_own_border);
            danmaku.priority = 1;
        }
        view.addDanmakuIntoView(danmaku);
    }

    @Override
    public int getDanmakuMaxLines() {
        return MAX_LINES;
    }

    @Override
    public void destory() {
        view = null;
    }
}
