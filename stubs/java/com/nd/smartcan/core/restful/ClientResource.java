package com.nd.smartcan.core.restful;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the REST client: one resource address, real HTTP with JSON bodies bound by Jackson.
 * A status of 400 or more, or no answer, is a ResourceException.
 */
public class ClientResource {
    private final String uri;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private Object field;

    public ClientResource(String uri) {
        this.uri = uri;
    }

    /** The request body of a later call made without one. */
    public void addField(Object field) {
        this.field = field;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public <T> T get(Class<T> cls) throws ResourceException {
        return bind(request("GET", null), cls);
    }

    public Object get(IJsonConverter converter) throws ResourceException {
        String body = request("GET", null);
        return body == null ? null : converter.toObject(body);
    }

    public <T> T post(Class<T> cls) throws ResourceException {
        return post(field, cls);
    }

    public <T> T post(Object body, Class<T> cls) throws ResourceException {
        return bind(request("POST", body), cls);
    }

    public <T> T put(Class<T> cls) throws ResourceException {
        return put(field, cls);
    }

    public <T> T put(Object body, Class<T> cls) throws ResourceException {
        return bind(request("PUT", body), cls);
    }

    public <T> T patch(Class<T> cls) throws ResourceException {
        return patch(field, cls);
    }

    public <T> T patch(Object body, Class<T> cls) throws ResourceException {
        return bind(request("PATCH", body), cls);
    }

    public <T> T delete(Class<T> cls) throws ResourceException {
        return bind(request("DELETE", null), cls);
    }

    @SuppressWarnings("unchecked")
    private <T> T bind(String body, Class<T> cls) throws ResourceException {
        if (body == null || body.isEmpty() || cls == null || cls == Void.class) {
            return null;
        }
        if (cls == String.class || cls == Object.class) {
            return (T) body;
        }
        try {
            return ClientResourceUtils.stringToObj(body, cls);
        } catch (IOException e) {
            throw new ResourceException(0, "cannot read " + uri, e);
        }
    }

    private String request(String method, Object body) throws ResourceException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            // HttpURLConnection knows no PATCH: it is sent as POST with the usual override header.
            connection.setRequestMethod("PATCH".equals(method) ? "POST" : method);
            if ("PATCH".equals(method)) {
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            }
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                byte[] bytes = (body instanceof String ? (String) body
                        : ClientResourceUtils.MAPPER.writeValueAsString(body)).getBytes("UTF-8");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = read(in);
            if (status >= 400) {
                throw new ResourceException(status, method + " " + uri,
                        new IOException("HTTP " + status + ": " + text));
            }
            return text;
        } catch (IOException e) {
            throw new ResourceException(0, method + " " + uri, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
