package com.nd.smartcan.accountclient;

import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.frame.exception.DaoException;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the account SDK (sign-in is not rebuilt): it holds the signed-in user and a
 * directory of known users that a run fills.
 */
public final class UCManager {
    private static final UCManager INSTANCE = new UCManager();

    private final Map<Long, User> users = new ConcurrentHashMap<Long, User>();
    private volatile CurrentUser currentUser;

    private UCManager() {
    }

    public static UCManager getInstance() {
        return INSTANCE;
    }

    /** Signs the user in (and makes it known); null signs out. */
    public void login(User user) {
        if (user != null) {
            addUser(user);
        }
        currentUser = user == null ? null : new CurrentUser(user);
    }

    public void addUser(User user) {
        users.put(user.getUid(), user);
    }

    /** The signed-in user, or null. */
    public CurrentUser getCurrentUser() {
        return currentUser;
    }

    /** A known user; an unknown id is the server's 400. */
    public User getUserById(long uid, String orgName) throws DaoException {
        User user = users.get(uid);
        if (user == null) {
            throw new DaoException(HttpURLConnection.HTTP_BAD_REQUEST, "no user " + uid);
        }
        return user;
    }

    public User getUserById(long uid, String orgName, boolean forceRemote) throws DaoException {
        return getUserById(uid, orgName);
    }
}
