package com.nd.sdp.live.core.im.usercache;

import android.support.annotation.NonNull;

/**
 * 抽象获取Contact逻辑
 * the model for contact data provider
 *
 * @param <T> class of contact, eg. IUser, IContact
 */
public interface ILiveContactProvider<T> {
    /**
     * 获取IM contact。
     * 该函数是线程阻塞调用，请在IO线程调用。
     *
     * @param contactId im contact id
     * @return IM Contact
     * @throws LiveContactProviderException 当没有相关contact时抛出
     */
    @NonNull
    T getContact(String contactId) throws LiveContactProviderException;
}
