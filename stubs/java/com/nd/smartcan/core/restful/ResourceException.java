package com.nd.smartcan.core.restful;

/**
 * Stand-in for the REST client's failure: the HTTP status (0 when no answer came) and its cause.
 */
public class ResourceException extends Exception {
    private final int status;

    public ResourceException(int status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
