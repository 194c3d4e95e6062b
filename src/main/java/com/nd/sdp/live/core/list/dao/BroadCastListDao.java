/*
 * Defines the query keys and sort values used to page and sort the broadcast list. It also gives
 * the list endpoint under the live server host, which the RxDao base class requests.
 */
package com.nd.sdp.live.core.list.dao;

import com.nd.sdp.live.core.base.dao.RxDao;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.sdp.live.core.list.model.VideoBroadcastList;

/**
 * 获取直播列表
 */
public class BroadCastListDao extends RxDao<VideoBroadcastList> {

    public static final String GET_QUERY_OFFSET = "$offset";
    public static final String GET_QUERY_LIMIT = "$limit";
    public static final String GET_QUERY_SORT = "sort";
    public static final String GET_QUERY_IF_COUNT = "if_count";
    public static final String SORT_STAR = "star";
    public static final String SORT_DESC = "desc";

    @Override
    protected String getResourceUri() {
        // The host is read on every call, so a host change in SmartLiveEnvironment applies to the
        // next request.
        return SmartLiveEnvironment.getLiveServerHost() + "/api/broadcasts";
    }
}
