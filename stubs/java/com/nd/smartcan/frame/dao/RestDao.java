package com.nd.smartcan.frame.dao;

/**
 * Stand-in for the framework's REST data-access base: a resource address and its entity type.
 */
public abstract class RestDao<T> {
    protected abstract String getResourceUri();
}
