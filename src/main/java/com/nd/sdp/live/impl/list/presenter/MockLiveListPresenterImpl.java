/*
 * Feeds the list screen fixed placeholder broadcasts so its layout can be tried without a server.
 * getBroadcastList answers at once on the caller's thread. getMoreBroadcast waits two seconds on
 * an Rx timer and then, on the main thread, either appends another eight items or, for page 5,
 * ends paging. It keeps only the view reference and starts no work of its own before a call.
 * onDestroy does nothing, so a timer already running still reaches the view.
 */
package com.nd.sdp.live.impl.list.presenter;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.list.presenter.ILiveListPresenter;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Mock使用的列表页presenter，所有数据均为假数据，仅作为测试样式使用
 */
public class MockLiveListPresenterImpl implements ILiveListPresenter {
    /**
     * Set once in the constructor; every result goes to it.
     */
    private ILiveListPresenter.View mView;

    public MockLiveListPresenterImpl(ILiveListPresenter.View v) {
        mView = v;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Delivers synchronously on the caller's thread, with 4 banners and 8 broadcasts, then
     * completes the refresh.
     */
    @Override
    public void getBroadcastList() {
        List<VideoLiveBroadcast> bannerList = new ArrayList<>();
        bannerList.add(new MockVideoBroadCast("测试标题1", "https://images.example/mock/1.jpg"));
        bannerList.add(new MockVideoBroadCast("测试标题2", "https://images.example/mock/2.jpg"));
        bannerList.add(new MockVideoBroadCast("测试标题3", "https://images.example/mock/3.jpg"));
        bannerList.add(new MockVideoBroadCast("测试标题4", "https://images.example/mock/4.jpg"));

        List<VideoLiveBroadcast> broadcastList = new ArrayList<>();
        broadcastList.add(new MockVideoBroadCast("测试标题1", "https://images.example/mock/1.jpg"));
        broadcastList.add(new MockVideoBroadCast("测试标题2", "https://images.example/mock/2.jpg"));
        broadcastList.add(new MockVideoBroadCast("测试标题3", "https://images.example/mock/3.jpg"));
        broadcastList.add(new MockVideoBroadCast("测试标题4", "https://images.example/mock/4.jpg"));
        broadcastList.add(new MockVideoBroadCast("测试标题5", "https://images.example/mock/5.jpg"));
        broadcastList.add(new MockVideoBroadCast("测试标题6", "https://images.example/mock/6.jpg"));
        broadcastList.add(new MockVideoBroadCast("测试标题7", "https://images.example/mock/7.jpg"));
        broadcastList.add(new MockVideoBroadCast("测试标题8", "https://images.example/mock/8.jpg"));

        // The data is set before refreshComplete, so the refresh spinner stops only once the list
        // is on screen.
        mView.setListData(bannerList, broadcastList);
        mView.refreshComplete();
    }

    @Override
    public void getMoreBroadcast(int page) {
        // Only the value 5 ends paging; any other page, higher ones too, gets another batch of
        // eight.
        if (page == 5) {
            // 模拟 Api 数据加载完毕
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public void call(Long aLong) {
                            // The timer result is observed on the main thread, so this UI-thread
                            // method is called from the right thread two seconds after the
                            // request.
                            mView.setNoMoreData();
                        }
                    });
        } else {
            // 模拟 Api 正常返回
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public void call(Long aLong) {
                            // A fresh list on every call, with the same eight titles and images as
                            // the first load.
                            List<VideoLiveBroadcast> broadcastList = new ArrayList<>();

                            broadcastList.add(new MockVideoBroadCast("测试标题1", "https://images.example/mock/1.jpg"));
                            broadcastList.add(new MockVideoBroadCast("测试标题2", "https://images.example/mock/2.jpg"));
                            broadcastList.add(new MockVideoBroadCast("测试标题3", "https://images.example/mock/3.jpg"));
                            broadcastList.add(new MockVideoBroadCast("测试标题4", "https://images.example/mock/4.jpg"));
                            broadcastList.add(new MockVideoBroadCast("测试标题5", "https://images.example/mock/5.jpg"));
                            broadcastList.add(new MockVideoBroadCast("测试标题6", "https://images.example/mock/6.jpg"));
                            broadcastList.add(new MockVideoBroadCast("测试标题7", "https://images.example/mock/7.jpg"));
                            broadcastList.add(new MockVideoBroadCast("测试标题8", "https://images.example/mock/8.jpg"));
                            mView.addListData(broadcastList);
                        }
                    });
        }
    }

    /**
     * The timer subscriptions are not stored, so there is nothing here to cancel.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Only the title and image path are set. Every other value the list shows, such as status or
     * viewer count, is whatever VideoLiveBroadcast returns by default.
     */
    private static class MockVideoBroadCast extends VideoLiveBroadcast {
        private String mTitle;
        private String mUrl;

        MockVideoBroadCast(String title, String url) {
            mTitle = title;
            mUrl = url;
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public String getBannerPath() {
            return mUrl;
        }

        @Override
        public String getName() {
            return mTitle;
        }
    }
}
