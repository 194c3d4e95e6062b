/*
 * Defines the contract between the live list screen and its presenter. The presenter loads the
 * first page or later pages and pushes the results back through the View methods, each of which is
 * marked to run on the UI thread. onDestroy ends any pending loads.
 */
package com.nd.sdp.live.core.list.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;

import java.util.List;

/**
 * 直播列表
 */
public interface ILiveListPresenter {

    /**
     * 获取首页直播列表
     */
    void getBroadcastList();

    /**
     * 获取更多直播列表
     */
    void getMoreBroadcast(int page);

    /**
     * 销毁界面，取消网络请求
     */
    void onDestroy();

    /**
     * 直播列表界面
     */
    interface View {

        @UiThread
        void addListData(List<VideoLiveBroadcast> newBroadcastList);

        @UiThread
        void setListData(@NonNull List<VideoLiveBroadcast>banners, @NonNull List<VideoLiveBroadcast> newBroadcastList);

        @UiThread
        void refreshComplete();

        @UiThread
        void setNoMoreData();

        @UiThread
        void setRefreshing();

        @UiThread
        void error(Throwable e);
    }
}
