/*
 * Checked exception for when no contact can be produced; it carries either a message or the
 * lower-level error it wraps.
 */
package com.nd.sdp.live.core.im.usercache;

/**
 * 获取IM Contact当无相关Contact时抛出该异常
 */
public class LiveContactProviderException extends Exception {

    public LiveContactProviderException(String detailMessage){
        super(detailMessage);
    }

    public LiveContactProviderException(Throwable throwable){
        super(throwable);
    }
}
