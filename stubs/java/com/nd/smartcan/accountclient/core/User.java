package com.nd.smartcan.accountclient.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the account SDK's user.
 */
public class User {
    private final long uid;
    private final String nickName;
    private final Organization organization;
    private final Map<String, Object> orgExInfo;

    public User(long uid, String nickName, Organization organization) {
        this(uid, nickName, organization, new HashMap<String, Object>());
    }

    /** orgExInfo: the organization's extra fields, such as real_name and real_name_full. */
    public User(long uid, String nickName, Organization organization, Map<String, Object> orgExInfo) {
        this.uid = uid;
        this.nickName = nickName;
        this.organization = organization;
        this.orgExInfo = orgExInfo;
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

    public Map<String, Object> getOrgExInfo() {
        return orgExInfo;
    }
}
