/*
 * Supplies the broadcast to open by asking the list service for one item from offset 0, sorted by
 * star. It reuses the list DAO's resource URI and returns that single item.
 */
package com.nd.sdp.live.core.play.dao;

import android.support.v4.util.ArrayMap;

import com.nd.sdp.live.core.base.BaseException;
import com.nd.sdp.live.core.list.dao.BroadCastListDao;
import com.nd.sdp.live.core.list.model.VideoBroadcastList;
import com.nd.sdp.live.core.play.entity.VideoLiveBroadcast;
import com.nd.smartcan.frame.exception.DaoException;

/**
 * The broadcast opened when none is given: the first of the list sorted by star.
 */
public class VideoLiveBroadcastRecommendDao extends IVideoLiveBroadcastDao<VideoLiveBroadcast> {

    private final BroadCastListDao listDao = new BroadCastListDao();

    @Override
    protected String getResourceUri() {
        return listDao.getUri();
    }

    @Override
    protected Class<VideoLiveBroadcast> getTargetClass() {
        return VideoLiveBroadcast.class;
    }

    @Override
    protected VideoLiveBroadcast requestBroadcastBySynchronization() throws BaseException, DaoException {
        ArrayMap<String, String> query = new ArrayMap<>();
        query.put(BroadCastListDao.GET_QUERY_OFFSET, "0");
        query.put(BroadCastListDao.GET_QUERY_LIMIT, "1");
        query.put(BroadCastListDao.GET_QUERY_SORT, BroadCastListDao.SORT_STAR);
        VideoBroadcastList list;
        try {
            // Blocks the calling thread until the list observable gives its first value.
            list = listDao.get(query).toBlocking().first();
        } catch (RuntimeException e) {
            // Errors from the observable arrive wrapped in a RuntimeException. A wrapped
            // DaoException is unwrapped so callers get the declared type, and any other exception
            // is rethrown as it is.
            if (e.getCause() instanceof DaoException) {
                throw (DaoException) e.getCause();
            }
            throw e;
        }
        // An empty result becomes a BaseException rather than a null broadcast.
        if (list == null || list.items == null || list.items.isEmpty()) {
            throw new BaseException("no broadcast to recommend");
        }
        return list.items.get(0);
    }
}
