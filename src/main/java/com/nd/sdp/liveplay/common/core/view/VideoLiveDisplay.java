/*
 * Wraps a view supplied at construction, exposes it for display, and leaves teardown to subclasses
 * through destory.
 */
package com.nd.sdp.liveplay.common.core.view;

import android.view.View;

/**
 * 视频显示层
 */
public abstract class VideoLiveDisplay<T extends View> {
    /**
     * 可视化布局
     */
    protected T view;

    public VideoLiveDisplay(T view){
        this.view = view;
    }

    /**
     * @return 返回view
     */
    public T getDisplayView(){
        return view;
    }

    public abstract void destory();
}
