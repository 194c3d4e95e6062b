/*
 * Fetches a broadcast's chat room head count. The bid is stored on the DAO, getResourceUri builds
 * the num endpoint from it, and the inherited get reads the reply as a string, which is then
 * parsed as JSON. getObservable yields one count, and getObservableByPolling repeats it on a
 * timer. All calls on one instance share the single bid field.
 */
package com.nd.sdp.live.core.play.dao;

import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.smartcan.frame.exception.DaoException;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 获取直播聊天室人数
 */
public class ChatRoomAccountDao extends BaseDao<String> {

    private String TAG = "ChatRoomAccountDao";

    /**
     * Read by getResourceUri, so it must be set before get(). getObservable sets it when called,
     * not on subscribe.
     */
    String bid;

    /**
     * The first request fires after intervalMs and then every intervalMs; for example, 5000 gives
     * counts at 5 s, 10 s, and so on. Each tick subscribes a fresh one-shot request.
     */
    public Observable<Integer> getObservableByPolling(int intervalMs, final String bid) {
        return Observable.interval(intervalMs, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<Long, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Long aLong) {
                        return getObservable(bid);
                    }
                }).subscribeOn(Schedulers.io());
    }


    public Observable<Integer> getObservable(final String bid) {
        AppDebugUtils.logd(TAG, "请求聊天室人数");
        this.bid = bid;
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    String rs = get();
                    JSONObject jsonObject = new JSONObject(rs);
                    // A reply without num yields 0 rather than an error.
                    int onLine = 0;
                    if (jsonObject.has("num")) {
                        onLine = jsonObject.optInt("num");
                    }
                    AppDebugUtils.logd(TAG, "直播间人数=" + onLine);
                    subscriber.onNext(onLine);
                    subscriber.onCompleted();
                } catch (DaoException e) {
                    subscriber.onError(e);
                } catch (JSONException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }


    @Override
    protected String getResourceUri() {
        return String.format(SmartLiveEnvironment.getLiveServerHost() + "/api/broadcasts/%s/num", bid);
    }
}
