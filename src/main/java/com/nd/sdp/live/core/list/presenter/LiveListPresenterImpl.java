/*
 * Loads the live broadcast list in pages of PAGE_SIZE and feeds it to the View. A refresh uses zip
 * to pair an empty banner list with the first page, while a load-more fetches one page at an
 * offset and appends it. Both run the request on the IO scheduler and deliver results on the main
 * thread. The two Subscription fields are the shared state: a refresh cancels both before
 * starting, and onDestroy cancels both. A page shorter than PAGE_SIZE, or any error, tells the
 * View that no more data can load.
 */
package com.nd.sdp.live.core.list.presenter;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;

import com.nd.sdp.live.core.list.dao.BroadCastListDao;
import com.nd.sdp.live.core.list.model.VideoBroadcastList;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * 直播列表界面实现
 */
public class LiveListPresenterImpl implements ILiveListPresenter{

    /**
     * This value is sent as $limit and is also the threshold that marks the last page.
     */
    public static final int PAGE_SIZE = 10;

    private Subscription mDataSubscription;
    private Subscription mMoreSubscription;

    private View mView;

    public LiveListPresenterImpl(View view) {
        mView = view;
    }

    /**
     * Always emits one list whose items list is empty, so setListData receives an empty banners
     * list rather than null.
     */
    private Observable<VideoBroadcastList> getBannerData(){

        VideoBroadcastList bannerList = new VideoBroadcastList();
        bannerList.items = new ArrayList<>();

        return Observable.just(bannerList);
    }

    /**
     * current is an item offset, not a page number. For example, getMoreBroadcast(2) passes 20,
     * which asks for items 20 to 29, sorted descending, with a total count.
     */
    private Observable<VideoBroadcastList> getListData(int current) {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(BroadCastListDao.GET_QUERY_OFFSET, String.valueOf(current));
        params.put(BroadCastListDao.GET_QUERY_LIMIT, String.valueOf(PAGE_SIZE));
        params.put(BroadCastListDao.GET_QUERY_SORT, BroadCastListDao.SORT_DESC);
        params.put(BroadCastListDao.GET_QUERY_IF_COUNT, "true");

       return new BroadCastListDao().get(params);

    }

    @Override
    public void getBroadcastList() {

        // Cancels any load-more in flight, so its page cannot be appended to the list this refresh
        // replaces.
        if(mMoreSubscription != null){
            mMoreSubscription.unsubscribe();
        }
        // and a pending refresh, so an older answer cannot replace a newer one
        if(mDataSubscription != null){
            mDataSubscription.unsubscribe();
        }
        mView.setRefreshing();

        Observable<VideoBroadcastList> listData = getListData(0);
        Observable<VideoBroadcastList> bannerData = getBannerData();

        // zip waits for one value from each source. The banner source emits at once, so the pair
        // arrives when the first page does, and an error in either source fails the whole refresh.
        mDataSubscription = Observable.zip(bannerData, listData, new Func2<VideoBroadcastList, VideoBroadcastList, Pair<VideoBroadcastList, VideoBroadcastList>>() {
            @Override
            public Pair<VideoBroadcastList, VideoBroadcastList> call(VideoBroadcastList banners, VideoBroadcastList broadcastList) {
                return new Pair<>(banners, broadcastList);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Pair<VideoBroadcastList, VideoBroadcastList>>() {
                    @Override
                    public void call(Pair<VideoBroadcastList, VideoBroadcastList> pair) {
                        mView.refreshComplete();
                        mView.setListData(pair.first.items, pair.second.items);
                        // For example, a first page of 7 items is under PAGE_SIZE 10, so the View
                        // is told that nothing more can load.
                        if(pair.second.items.size() < PAGE_SIZE){
                            mView.setNoMoreData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.error(throwable);
                        // On failure, paging is turned off and the refresh spinner is stopped as
                        // well.
                        mView.setNoMoreData();
                        mView.refreshComplete();
                    }
                });

    }

    @Override
    public void getMoreBroadcast(int page) {

        // page counts from zero, like the offset, so page 1 starts at item 10. Each call replaces
        // the field, so onDestroy cancels only the latest load-more.
        mMoreSubscription = getListData(page * PAGE_SIZE).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<VideoBroadcastList>() {
                    @Override
                    public void call(VideoBroadcastList videoBroadcastList) {
                        mView.addListData(videoBroadcastList.items);
                        if(videoBroadcastList.items.size() < PAGE_SIZE){
                            mView.setNoMoreData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.error(throwable);
                        mView.setNoMoreData();
                    }
                });

    }

    @Override
    public void onDestroy() {

        if(mDataSubscription != null){
            mDataSubscription.unsubscribe();
        }

        if(mMoreSubscription != null){
            mMoreSubscription.unsubscribe();
        }
    }
}
