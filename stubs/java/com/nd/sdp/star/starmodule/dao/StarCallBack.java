package com.nd.sdp.star.starmodule.dao;

/**
 * Stand-in for the star module's request callback, called on the main thread.
 */
public interface StarCallBack<T> {
    void onSuccess(T result);

    void onFail(Exception e);
}
