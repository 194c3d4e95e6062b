/*
 * Holds one page of the broadcast list, which Jackson fills from the server's JSON fields count
 * and items.
 */
package com.nd.sdp.live.core.list.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;

import java.util.List;

/**
 * 直播列表
 */
public class VideoBroadcastList {

    @JsonProperty(value = "count")
    public long count;
    @JsonProperty(value = "items")
    public List<VideoLiveBroadcast> items;

}
