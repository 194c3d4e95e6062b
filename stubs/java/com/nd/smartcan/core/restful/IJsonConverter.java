package com.nd.smartcan.core.restful;

/**
 * Stand-in for the REST client's body converter.
 */
public interface IJsonConverter {
    Object toObject(String json);

    String toJson(Object object);
}
