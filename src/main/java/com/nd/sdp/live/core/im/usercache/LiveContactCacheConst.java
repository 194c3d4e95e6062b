package com.nd.sdp.live.core.im.usercache;

/**
 * LiveContactCacheConst
 */
public final class LiveContactCacheConst {

    /**
     * 联系人缓存大小
     */
    public static final int CONTACT_USER_CACHE_SIZE = 3000;
    /**
     * 联系人名称缓存大小
     */
    public static final int CONTACT_USER_NAME_CACHE_SIZE = 3000;
    /**
     * 联系人缓存过期时间(ms)
     */
    public static final int CONTACT_EXPIRE_TIME = 3600 * 1000 * 24;
}
