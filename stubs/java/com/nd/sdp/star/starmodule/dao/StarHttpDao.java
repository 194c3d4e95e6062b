package com.nd.sdp.star.starmodule.dao;

import java.util.Map;

/**
 * Stand-in for the star module's HTTP access.
 */
public interface StarHttpDao {
    enum RequestType {
        GET, POST, PUT, PATCH, DELETE
    }

    <T> T doGet(String url, Map<String, Object> params, Class<? extends T> resultCls) throws Exception;

    <T> T doRequest(RequestType type, String url, Object fields, Map<String, Object> params,
                    Class<? extends T> resultCls) throws Exception;
}
