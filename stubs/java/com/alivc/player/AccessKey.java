package com.alivc.player;

/**
 * Stand-in for the Aliyun player's access key pair.
 */
public class AccessKey {
    private final String accessId;
    private final String accessKey;

    public AccessKey(String accessId, String accessKey) {
        this.accessId = accessId;
        this.accessKey = accessKey;
    }
}
