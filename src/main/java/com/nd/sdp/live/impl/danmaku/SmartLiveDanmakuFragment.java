/*
 * Shows danmaku with the module's own DanmakuView instead of a library player. onViewCreated finds
 * the view and then creates the presenter. addDanmaku passes text to the presenter, which sizes
 * items with getDanmakuWidth and pushes them back through addDanmakuIntoView. onPause hides the
 * view and onResume shows it again. onDestroyView clears the view, drops it and destroys the
 * presenter.
 */
package com.nd.sdp.live.impl.danmaku;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nd.sdp.live.R;
import com.nd.sdp.live.core.danmaku.presenter.LiveDanmakuContract;
import com.nd.sdp.live.core.danmaku.presenter.LiveDanmakuPresenter;
import com.nd.sdp.live.impl.base.BaseFragment;
import com.nd.sdp.live.impl.danmaku.view.DanmakuView;
import com.nd.sdp.live.impl.danmaku.view.IDanmakuItem;

public class SmartLiveDanmakuFragment extends BaseFragment implements LiveDanmakuContract.View {

    private DanmakuView mDanmakuView;

    private LiveDanmakuPresenter presenter;

    /**
     * 添加一条弹幕
     *
     * @param content
     */
    public void addDanmaku(CharSequence content, boolean isLive) {
        // Content arriving before onViewCreated, when there is no presenter yet, is dropped.
        if (presenter != null) {
            presenter.rcvDanmaku(content, isLive);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_fragment_smart_live_danmaku, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDanmakuView = (DanmakuView) view.findViewById(R.id.view_danmaku);
        // The presenter is created after the view lookup, so view callbacks from it find
        // mDanmakuView set.
        presenter = new LiveDanmakuPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDanmakuView != null) {
            // After clearing, the field is nulled so that addDanmakuIntoView, onPause and onResume
            // do nothing.
            mDanmakuView.clear();
            mDanmakuView = null;
        }
        if (presenter != null) {
            presenter.destory();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDanmakuView != null) {
            // Hides the view while the fragment is paused, and onResume shows it again. The items
            // are not cleared.
            mDanmakuView.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDanmakuView != null) {
            mDanmakuView.show();
        }
    }

    /**
     * Creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of fragment SmartLiveDanmakuFragment.
     */
    public static SmartLiveDanmakuFragment newInstance(String param1, String param2) {
        SmartLiveDanmakuFragment fragment = new SmartLiveDanmakuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addDanmakuIntoView(IDanmakuItem danmaku) {
        if (mDanmakuView != null) {
            // Called by the presenter with a built item. After onDestroyView the item is dropped.
            mDanmakuView.addItem(danmaku);
        }
    }

    @Override
    public int getDanmakuWidth() {
        // Reads the live view width, which is 0 until the view has been laid out.
        return mDanmakuView.getWidth();
    }

    @Override
    public boolean canOperateView() {
        return !isDetached();
    }

    /**
     * 测试弹幕
     */
    private void testDanmaku() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < 1000000; i++) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    presenter.rcvDanmaku("日日日日日日日日", System.currentTimeMillis() % 7 == 0 ? true : false);
                }
            }

        }).start();
    }

}
