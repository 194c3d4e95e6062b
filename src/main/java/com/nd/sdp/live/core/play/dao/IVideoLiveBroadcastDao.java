/*
 * Serves as the base for loading one live broadcast and its play parameters off the main thread. A
 * subclass supplies requestBroadcastBySynchronization. getObservable then asks
 * LiveChargingStartDao for play parameters using the broadcast's bid and default watch type,
 * attaches them, and emits the broadcast, with the whole sequence wrapped in Retry(3).
 * getObservableByPolling repeats the broadcast request on a timer and fetches play parameters only
 * while the broadcast is live. newInstance picks the subclass based on where the screen was opened
 * from.
 */
package com.nd.sdp.live.core.play.dao;

import com.nd.sdp.live.core.base.BaseException;
import com.nd.sdp.live.core.base.dao.Retry;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.play.entity.PlayParams;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.smartcan.frame.exception.DaoException;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 从服务器获取直播实例
 */
public abstract class IVideoLiveBroadcastDao<T extends VideoLiveBroadcast> extends BaseDao<T> {

    /**
     *过来源
     */
    public static final int START_FROM_CMP = 0;
    public static final int START_FROM_LIST = 1;
    private final String TAG = "IVideoLiveBroadcastDao";
    /**
     * Interval in seconds used by getObservableByPolling.
     */
    protected final int POLLING_TIME = 60;

    /**
     * For START_FROM_LIST, args[0] is required and is passed to VideoLiveBroadcastQueryDao. Any
     * other value, including START_FROM_CMP, yields VideoLiveBroadcastRecommendDao and ignores
     * args.
     */
    public static IVideoLiveBroadcastDao newInstance(int eventFrom, String... args) {
        if (START_FROM_LIST == eventFrom) {
            return new VideoLiveBroadcastQueryDao(args[0]);
        }
        return new VideoLiveBroadcastRecommendDao();
    }

    /**
     * 处理直播间数据
     */
    protected abstract T requestBroadcastBySynchronization() throws BaseException, DaoException;

    /**
     * 请求播放参数
     */
    private PlayParams requestPlayParamsBySynchronization(T result) throws BaseException, DaoException {
        return new LiveChargingStartDao().requestPlayParms(String.valueOf(result.getBid()), result.getDefaultWatchType());
    }

    /**
     *  供外部使用
     */
    public Observable<T> getObservable() {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    T videoLiveBroadcast = requestBroadcastBySynchronization();
                    AppDebugUtils.logd(TAG, "getObservable 获取videoLiveBroadcast = " + videoLiveBroadcast.toString());
                    PlayParams rs;
                    // A play-parameter failure is not fatal. The broadcast is still emitted,
                    // carrying an empty PlayParams.
                    try {
                        rs = requestPlayParamsBySynchronization(videoLiveBroadcast);
                    } catch (Exception e) {
                        rs = new PlayParams();
                        AppDebugUtils.loges(TAG, "getObservable 获取PlayParams发生错误：", e);
                    }
                    videoLiveBroadcast.setPlayParams(rs);
                    subscriber.onNext(videoLiveBroadcast);
                } catch (Exception e) {
                    AppDebugUtils.loges(TAG, "getObservable 获取videoLiveBroadcast发生错误：", e);
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).retry(new Retry(3)).subscribeOn(Schedulers.io());
    }

    /**
     * 供外部使用 : 轮询检测直播状态
     */
    public Observable<T> getObservableByPolling() {

        // The first check comes after POLLING_TIME seconds, then one every POLLING_TIME. Results
        // arrive on the main thread. Any error ends the polling, since no retry is applied here.
        return Observable.interval(POLLING_TIME, TimeUnit.SECONDS).flatMap(new Func1<Long, Observable<T>>() {
            @Override
            public Observable<T> call(Long aLong) {
                return Observable.create(new Observable.OnSubscribe<T>() {
                    @Override
                    public void call(Subscriber<? super T> subscriber) {
                        try {
                            AppDebugUtils.logd(TAG, "直播检测轮询-GET-网络信息");
                            T videoLiveBroadcast = requestBroadcastBySynchronization();
                            AppDebugUtils.logd(TAG, "直播检测轮询-GET-Result ：是否直播" + videoLiveBroadcast.isLiving());
                            // 仅在直播中时请求播放参数
                            if (videoLiveBroadcast.isLiving()) {
                                // Unlike in getObservable, a play-parameter failure here is not
                                // caught separately and goes to onError.
                                videoLiveBroadcast.setPlayParams(requestPlayParamsBySynchronization(videoLiveBroadcast));
                            }
                            subscriber.onNext(videoLiveBroadcast);
                        } catch (Exception e) {
                            subscriber.onError(e);
                        }
                        subscriber.onCompleted();
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
