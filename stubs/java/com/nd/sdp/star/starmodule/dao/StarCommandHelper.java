package com.nd.sdp.star.starmodule.dao;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the star module's command runner: runs the request on a background thread and
 * hands the result or failure to the callback, if any, on the main thread.
 */
public final class StarCommandHelper {
    private StarCommandHelper() {
    }

    public static <T> void doCommand(final StarRequest<T> request, final StarCallBack<T> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = request.execute();
                    if (callBack != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(result);
                            }
                        });
                    }
                } catch (final Exception e) {
                    Log.w("StarCommandHelper", "request failed", e);
                    if (callBack != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(e);
                            }
                        });
                    }
                }
            }
        });
    }
}
