/*
 * Fetches one broadcast's details with a GET on its resource URI and maps the response to
 * VideoLiveBroadcast; bid is fixed at construction, so each broadcast needs its own instance.
 */
package com.nd.sdp.live.core.play.dao;

import com.nd.sdp.live.core.base.BaseException;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.smartcan.frame.exception.DaoException;

public class VideoLiveBroadcastQueryDao extends IVideoLiveBroadcastDao<VideoLiveBroadcast> {

    private String bid;

    public VideoLiveBroadcastQueryDao(String bid) {
        this.bid = bid;
    }

    @Override
    protected String getResourceUri() {
        // For bid 42 the URI is <host>/api/broadcasts/42.
        return String.format(SmartLiveEnvironment.getLiveServerHost() + "/api/broadcasts/%s", bid);
    }

    @Override
    protected Class<VideoLiveBroadcast> getTargetClass() {
        return VideoLiveBroadcast.class;
    }

    @Override
    protected VideoLiveBroadcast requestBroadcastBySynchronization() throws BaseException, DaoException {
        return get();
    }

}
