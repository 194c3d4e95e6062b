package com.nd.smartcan.core.restful;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Locale;

/**
 * Stand-in for the REST client's helpers: JSON binding and the app's accept language.
 */
public final class ClientResourceUtils {
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private ClientResourceUtils() {
    }

    public static <T> T stringToObj(String json, Class<T> cls) throws IOException {
        return MAPPER.readValue(json, cls);
    }

    public static String getAppMafAcceptLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
