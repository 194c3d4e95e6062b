package com.alivc.player;

/**
 * Stand-in for the Aliyun player's key source.
 */
public interface AccessKeyCallback {
    AccessKey getAccessToken();
}
