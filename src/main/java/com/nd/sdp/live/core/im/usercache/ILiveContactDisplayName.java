package com.nd.sdp.live.core.im.usercache;

/**
 * 抽象获取Contact用户名逻辑
 * the model for contact display name
 *
 * @param <T> class of contact, eg. IUser, IContact
 */
public interface ILiveContactDisplayName<T> {
    /**
     * 获取联系人名称
     *
     * @param contact 联系人对象
     * @return Contact 显示名称
     */
    CharSequence getDisplayName(T contact);
}
