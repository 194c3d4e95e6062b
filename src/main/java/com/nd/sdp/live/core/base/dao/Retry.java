/*
 * Retry predicate for RxJava's retry operator. It allows another attempt while the attempt number
 * is below the configured limit.
 */
package com.nd.sdp.live.core.base.dao;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;

import rx.functions.Func2;

public class Retry implements Func2<Integer,Throwable,Boolean> {
    private int retryTime=3;
    public Retry(int retryTime){
        this.retryTime=retryTime;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Boolean call(Integer attempt, Throwable throwable) {
        // With retryTime 3, attempts 1 and 2 log and retry, while attempt 3 returns false and lets
        // the error through; the error itself is not inspected.
        if(attempt<retryTime){
            AppDebugUtils.loges(getClass().getSimpleName(),"@requestBroadcast："+attempt);
            return true;
        }else{
            return false;
        }
    }
}
