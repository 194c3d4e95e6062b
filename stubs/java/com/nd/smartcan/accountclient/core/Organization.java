package com.nd.smartcan.accountclient.core;

/**
 * Stand-in for the account SDK's organization of a user.
 */
public class Organization {
    private final long orgId;

    public Organization(long orgId) {
        this.orgId = orgId;
    }

    public long getOrgId() {
        return orgId;
    }
}
