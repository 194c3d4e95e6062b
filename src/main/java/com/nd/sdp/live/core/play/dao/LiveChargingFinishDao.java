/*
 * Ends watch billing for a broadcast by sending DELETE to the watch action URI built from bid, hid
 * and watch_type. getObservable stores the three values in fields before returning, and
 * getResourceUri reads them when the request runs on the IO scheduler. The result arrives on the
 * main thread, and the call is wrapped in Retry(2).
 */
package com.nd.sdp.live.core.play.dao;

import com.nd.sdp.live.core.base.dao.Retry;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.play.entity.PlayParams;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 结束直播观看计费
 */
public class LiveChargingFinishDao extends BaseDao<PlayParams> {

    private String bid;
    private String hid;
    private int watch_type;
    private final String TAG = "Heartbeat-" + LiveChargingFinishDao.class.getSimpleName();

    public Observable<PlayParams> getObservable(final String bid, final String hid, final int watch_type) {
        this.bid = bid;
        this.hid = hid;
        this.watch_type = watch_type;
        return Observable.create(new Observable.OnSubscribe<PlayParams>() {
            @Override
            public void call(Subscriber<? super PlayParams> subscriber) {
                try {
                    PlayParams rs = delete();
                    subscriber.onNext(rs);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).retry(new Retry(2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    protected String getResourceUri() {
        // %d takes watch_type as an int. For example, bid b1, hid h1 and type 2 give
        // .../api/broadcasts/b1/actions/watch/h1/2.
        return String.format(SmartLiveEnvironment.getLiveServerHost() + "/api/broadcasts/%s/actions/watch/%s/%d", bid, hid, watch_type);
    }
}
