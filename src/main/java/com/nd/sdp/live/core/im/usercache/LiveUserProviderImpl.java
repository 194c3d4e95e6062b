/*
 * Fetches a user by numeric id through UCManager: it tries one lookup, and when that returns null
 * it makes a second call with an extra true flag. Ids that fail with HTTP 400 are kept in an
 * expiring cache, so later requests for them throw at once with no lookup. A null result or a
 * DaoException surfaces as LiveContactProviderException.
 */
package com.nd.sdp.live.core.im.usercache;

import android.support.annotation.NonNull;

import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.frame.exception.DaoException;

import java.net.HttpURLConnection;

/**
 * LiveUserProviderImpl
 */
public class LiveUserProviderImpl implements ILiveContactProvider<User> {

    /**
     * Cache of ids rejected with HTTP 400; key and value are both the id, and only presence
     * matters.
     */
    protected final LiveExpiringLruCache<String, String> mUnExistUserCache = new LiveExpiringLruCache<String, String>(LiveContactCacheConst.CONTACT_USER_CACHE_SIZE, LiveContactCacheConst.CONTACT_EXPIRE_TIME);

    /**
     * constructor
     */
    public LiveUserProviderImpl() {
    }

    @NonNull
    @Override
    public User getContact(String contactId) throws LiveContactProviderException {
        // A remembered missing id fails here without any lookup.
        if (mUnExistUserCache.get(contactId) != null) {
            throw new LiveContactProviderException("get user is null");
        }

        User user = null;
        try {
            // Long.parseLong needs a numeric id; a NumberFormatException from a non-numeric id is
            // not turned into LiveContactProviderException.
            user = UCManager.getInstance().getUserById(Long.parseLong(contactId), null);
            if (user == null) {
                user = UCManager.getInstance().getUserById(Long.parseLong(contactId), null, true);
            }
            if (user == null) {
                throw new LiveContactProviderException("get user is null");
            }
        } catch (DaoException e) {
            // Only a 400 marks the id as missing; other errors are not cached, so a later call can
            // try again.
            if (e.getStatus().getCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                mUnExistUserCache.put(contactId, contactId);
            }
            throw new LiveContactProviderException(e);
        }
        return user;
    }
}
