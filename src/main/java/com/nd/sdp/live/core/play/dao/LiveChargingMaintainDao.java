/*
 * Sends the periodic watch billing signal as a bodyless POST to the same watch action URI shape
 * that LiveChargingFinishDao deletes. Unlike that class, this one sets the bid, hid and watch_type
 * fields inside the subscribed task, just before post, rather than when the Observable is built.
 * getObservableByPolling repeats the signal every POLLING_TIME seconds.
 */
package com.nd.sdp.live.core.play.dao;

import com.nd.sdp.live.core.base.dao.Retry;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.play.entity.PlayParams;
import com.nd.smartcan.frame.exception.DaoException;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/***
 *         直播计费接口
 */
public class LiveChargingMaintainDao extends BaseDao<PlayParams> {

    /**
     * Seconds between billing signals. The first signal is sent only after this delay, not at
     * subscription.
     */
    private static final int POLLING_TIME = 120;

    private String bid;
    private String hid;
    private int watch_type;
    private final String TAG = "Heartbeat-" + LiveChargingMaintainDao.class.getSimpleName();


    /**
     * The fields must be set before post(null), because post builds its ClientResource from
     * getResourceUri.
     */
    private PlayParams postMaintainSignal(String bid, String hid, int watch_type) throws DaoException {
        this.bid = bid;
        this.hid = hid;
        this.watch_type = watch_type;
        return post(null);
    }


    public Observable<PlayParams> getObservable(final String bid, final String hid, final int watch_type) {

        return Observable.create(new Observable.OnSubscribe<PlayParams>() {
            @Override
            public void call(Subscriber<? super PlayParams> subscriber) {
                try {
                    AppDebugUtils.logd(TAG, "计费getObservable-post-网络信息:post hid : " + hid);
                    PlayParams rs = postMaintainSignal(bid, hid, watch_type);
                    AppDebugUtils.logd(TAG, "计费getObservable-post-网络信息:rcv param : " + rs.toString());
                    subscriber.onNext(rs);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).retry(new Retry(3)).subscribeOn(Schedulers.io());

    }


    public Observable<PlayParams> getObservableByPolling(final String bid, final String hid, final int watch_type) {
        return Observable.interval(POLLING_TIME, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<PlayParams>>() {
                    @Override
                    public Observable<PlayParams> call(Long aLong) {
                        // aLong counts ticks from 0 and is only logged.
                        AppDebugUtils.logd(TAG, "计费getObservableByPolling：" + aLong);
                        return getObservable(bid, hid, watch_type);
                    }
                }).subscribeOn(Schedulers.io());
    }


    @Override
    protected String getResourceUri() {
        return String.format(SmartLiveEnvironment.getLiveServerHost() + "/api/broadcasts/%s/actions/watch/%s/%d", bid, hid, watch_type);
    }
}
