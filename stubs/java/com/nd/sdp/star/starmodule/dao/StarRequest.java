package com.nd.sdp.star.starmodule.dao;

/**
 * Stand-in for the star module's background request.
 */
public abstract class StarRequest<T> {
    public abstract T execute() throws Exception;
}
