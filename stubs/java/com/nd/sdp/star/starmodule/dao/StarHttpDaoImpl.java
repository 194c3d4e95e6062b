package com.nd.sdp.star.starmodule.dao;

import java.util.Map;

/**
 * Stand-in for the star module's HTTP access base: GET through doRequest, and "${key}" in an
 * address filled from the parameters.
 */
public abstract class StarHttpDaoImpl implements StarHttpDao {

    @Override
    public <T> T doGet(String url, Map<String, Object> params, Class<? extends T> resultCls) throws Exception {
        return doRequest(RequestType.GET, url, null, params, resultCls);
    }

    public String bindUri(String url, Map<String, Object> params) {
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                url = url.replace("${" + param.getKey() + "}", String.valueOf(param.getValue()));
            }
        }
        return url;
    }
}
