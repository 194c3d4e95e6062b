/*
 * Requests play parameters for a broadcast by posting the chosen watch type to that broadcast's
 * watch action, and returns them as a PlayParams. getObservable wraps requestPlayParms in an
 * Observable that runs on the io scheduler. requestPlayParms stores bid in a field before posting
 * because getResourceUri builds the URI from that field, so calls on one instance share it.
 */
package com.nd.sdp.live.core.play.dao;

import com.nd.sdp.live.core.base.dao.Retry;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.sdp.live.core.play.dao.request.PlayParamsDaoRequest;
import com.nd.sdp.live.core.play.entity.PlayParams;
import com.nd.smartcan.frame.exception.DaoException;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LiveChargingStartDao extends BaseDao<PlayParams> {

    private final String TAG = "Heartbeat-" + LiveChargingStartDao.class.getSimpleName();

    private String bid;

    /**
     * 接入服务器计费功能
     * @param bid 视频ID
     * @param watch_type  播放类型
     */
    public Observable<PlayParams> getObservable(final String bid, final int watch_type) {
        this.bid = bid;
        return Observable.create(new Observable.OnSubscribe<PlayParams>() {
            @Override
            public void call(Subscriber<? super PlayParams> subscriber) {
                try {
                    // Each resubscription caused by retry runs this block again, so a failed
                    // request is posted anew.
                    subscriber.onNext(requestPlayParms(bid, watch_type));
                } catch (Exception e) {
                    AppDebugUtils.loges(TAG, "requestPlayParms 出错:", e);
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        })
                .retry(new Retry(3))
                .subscribeOn(Schedulers.io());
    }

    @Override
    protected String getResourceUri() {
        // For bid 42 this yields <host>/api/broadcasts/42/actions/watch.
        return String.format(SmartLiveEnvironment.getLiveServerHost() + "/api/broadcasts/%s/actions/watch", bid);
    }

    PlayParams requestPlayParms(String bid, int watch_type) throws DaoException {
        this.bid = bid;
        AppDebugUtils.logd(TAG, " requestPlayParms 请求头：bid = " + bid + " , watch_type = " + watch_type);
        PlayParams params =  post(new PlayParamsDaoRequest(watch_type));
        // The requested type is stamped on the result without clamping: a request with -1 sends 1
        // but stores -1, which VideoLiveBroadcast.getCurrentWatchType then treats as unset.
        params.setCurrentWatchType(watch_type);
        AppDebugUtils.logd(TAG, "requestPlayParms 获取的params信息:" + params.toString());
        return params;
    }

}
