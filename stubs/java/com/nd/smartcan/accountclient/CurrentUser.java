package com.nd.smartcan.accountclient;

import com.nd.smartcan.accountclient.core.AccountException;
import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.frame.exception.DaoException;

/**
 * Stand-in for the account SDK's signed-in user.
 */
public class CurrentUser {
    private final User user;

    CurrentUser(User user) {
        this.user = user;
    }

    public User getUser() throws DaoException, AccountException {
        return user;
    }

    public User getUserInfo() throws DaoException, AccountException {
        return user;
    }
}
