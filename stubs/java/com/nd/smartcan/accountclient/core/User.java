package com.nd.smartcan.accountclient.core;

/**
 * Stand-in for the account SDK's user.
 */
public class User {
    private final long uid;
    private final String nickName;
    private final Organization organization;

    public User(long uid, String nickName, Organization organization) {
        this.uid = uid;
        this.nickName = nickName;
        this.organization = organization;
    }

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public Organization getOrganization() {
        return organization;
    }
}
