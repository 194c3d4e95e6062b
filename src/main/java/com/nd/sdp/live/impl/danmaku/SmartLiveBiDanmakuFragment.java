/*
 * Displays bidirectional danmaku with a DanmakuView, configured through a DanmakuContext. Incoming
 * text goes from addDanmaku to the presenter, which calls back addDanmakuIntoView with built items
 * and reads the view's current time and context. Setup order matters: onViewCreated creates the
 * presenter before the context, because the context needs the presenter's line limit, and prepare
 * then triggers prepared(), which starts drawing. onPause and onResume pause and resume the view,
 * and onDestroyView releases the view and the presenter. Clicks are forwarded to the host activity
 * when it is a SmartLivePlayActivity.
 */
package com.nd.sdp.live.impl.danmaku;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.bidanmaku.LiveBiDanmakuParser;
import com.nd.sdp.live.core.bidanmaku.presenter.LiveBiDanmakuContract;
import com.nd.sdp.live.core.bidanmaku.presenter.LiveBiDanmakuPresenter;
import com.nd.sdp.live.impl.base.BaseFragment;
import com.nd.sdp.live.impl.play.SmartLivePlayActivity;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.ui.widget.DanmakuView;

public class SmartLiveBiDanmakuFragment extends BaseFragment implements LiveBiDanmakuContract.View, DrawHandler.Callback {

    private DanmakuView viewDanmaku;

    private LiveBiDanmakuContract.Presenter presenter;

    /**
     * Parser handed to DanmakuView.prepare together with the context.
     */
    private LiveBiDanmakuParser mParser = new LiveBiDanmakuParser();

    private DanmakuContext mDanmakuContext;// 弹幕配置

    /**
     * 缓存样式的代理, 释放资源时清空富文本内容
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(final BaseDanmaku danmaku, boolean fromWorkerThread) {
            if (danmaku.text instanceof Spanned) {
            }

        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // On release, spanned text is replaced by an empty string so its spans are no longer
            // held. Plain text is left unchanged.
            if (danmaku.text instanceof Spanned) {
                danmaku.text = "";
            }
        }

    };

    /**
     * 添加一条弹幕
     *
     * @param content
     */
    public void addDanmaku(CharSequence content, boolean isLive) {
        // Before onViewCreated, and when the presenter is null, the content is silently dropped.
        if (presenter != null) {
            presenter.rcvDanmaku(content, isLive);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter receives act and this fragment as its view.
        presenter = new LiveBiDanmakuPresenter(act, this);
        viewDanmaku = (DanmakuView) view.findViewById(R.id.view_danmaku);
        // Must run after the presenter exists, since the context reads
        // presenter.getDanmakuMaxLines().
        initDanmakuContext();
    }

    /**
     * 初始化弹幕控件，添加回调
     */
    private void initDanmakuContext() {
        mDanmakuContext = DanmakuContext.create();
        Map<Integer, Integer> linesPerScreenMap = new HashMap<>();
        // Only right-to-left scrolling items are capped at the presenter's line count. Other types
        // have no limit set here.
        linesPerScreenMap.put(BaseDanmaku.TYPE_SCROLL_RL, presenter.getDanmakuMaxLines());
        Map<Integer, Boolean> maxingRollingSubtitleMap = new HashMap<>();
        // Overlap prevention covers scrolling and fixed-top items.
        maxingRollingSubtitleMap.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        maxingRollingSubtitleMap.put(BaseDanmaku.TYPE_FIX_TOP, true);
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 2.0f)// 描边
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)// 文字滚动的速度因子
                .setScaleTextSize(1.2f)// 文字大小的缩放比
                .setCacheStuffer(new SpannedCacheStuffer(), mCacheStufferAdapter) // 图文混排, 传入自定义的缓存代理
                .setMaximumLines(linesPerScreenMap)
                .preventOverlapping(maxingRollingSubtitleMap);// 防止弹幕上下跳
        // The callback is set before prepare so that the prepared() notification reaches this
        // fragment and starts playback.
        viewDanmaku.setCallback(this);
        viewDanmaku.prepare(mParser, mDanmakuContext);
        viewDanmaku.enableDanmakuDrawingCache(true);// 启用绘制缓存
        viewDanmaku.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {

            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                // this refers to the anonymous listener, so the tag is that class's simple name,
                // which is empty for an anonymous class.
                AppDebugUtils.logd(this.getClass().getSimpleName(), "onDanmakuClick");
                if (onInnerDanmakuClick != null) {
                    onInnerDanmakuClick.onDanmakuItemViewClick();
                }
                // Returning true marks the click as consumed in both callbacks.
                return true;
            }

            @Override
            public boolean onViewClick(IDanmakuView view) {
                AppDebugUtils.logd(this.getClass().getSimpleName(), "onViewClick");
                if (onInnerDanmakuClick != null) {
                    onInnerDanmakuClick.onDanmakuViewClick();
                }
                return true;
            }

        });
    }

    /**
     * 内部的点击回调
     */
    private OnInnerDanmakuClick onInnerDanmakuClick;

    /**
     * 内部点击事件
     */
    public interface OnInnerDanmakuClick {

        /**
         * 点击弹幕项目视图的时候触发
         */
        public void onDanmakuItemViewClick();


        /**
         * 点击弹幕父视图的时候
         */
        public void onDanmakuViewClick();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only this activity type receives clicks. Under any other host the field stays null and
        // clicks are only logged.
        if (activity instanceof SmartLivePlayActivity) {
            onInnerDanmakuClick = (SmartLivePlayActivity) activity;
        }
    }

    @Override
    public boolean canOperateView() {
        return !isDetached();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing is done only after prepare has finished, and resuming in onResume only from a
        // paused state.
        if (viewDanmaku != null && viewDanmaku.isPrepared()) {
            viewDanmaku.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewDanmaku != null && viewDanmaku.isPrepared() && viewDanmaku.isPaused()) {
            viewDanmaku.resume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewDanmaku != null) {
            // The view is cleared and released, then nulled together with the context, so later
            // presenter callbacks find no view and do nothing.
            viewDanmaku.clear();
            viewDanmaku.release();
            viewDanmaku = null;
            mDanmakuContext = null;
        }
        if (presenter != null) {
            presenter.destory();
        }
    }

    @Override
    public void updateTimer(DanmakuTimer timer) {

    }

    @Override
    public void drawingFinished() {

    }

    @Override
    public void danmakuShown(BaseDanmaku danmaku) {

    }

    @Override
    public void prepared() {
        // Called when prepare completes. The null check covers a view already destroyed by then.
        if (viewDanmaku != null) {
            viewDanmaku.start();
        }
    }

    @Override
    public void addDanmakuIntoView(BaseDanmaku danmaku) {
        if (viewDanmaku != null && canOperateView()) {
            viewDanmaku.addDanmaku(danmaku);
        }
    }

    @Override
    public long getDanmakuCurrentTime() {
        // Returns -1 when the view is gone or the fragment is detached. The presenter sees that as
        // having no playback time.
        if (viewDanmaku != null && canOperateView()) {
            return viewDanmaku.getCurrentTime();
        }
        return -1;
    }

    @Override
    public DanmakuContext getDanmakuContext() {
        return mDanmakuContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_fragment_smart_live_bi_danmaku, null);
    }

    /**
     * Creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of fragment SmartLiveBiDanmakuFragment.
     */
    public static SmartLiveBiDanmakuFragment newInstance(String param1, String param2) {
        SmartLiveBiDanmakuFragment fragment = new SmartLiveBiDanmakuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

}
