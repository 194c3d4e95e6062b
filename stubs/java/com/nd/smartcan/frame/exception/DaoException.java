package com.nd.smartcan.frame.exception;

import com.nd.smartcan.core.restful.ResourceException;

/**
 * Stand-in for the framework's data-access failure, carrying the HTTP status of its cause.
 */
public class DaoException extends Exception {
    private final Status status;

    public DaoException(ResourceException cause) {
        super(cause.getMessage(), cause);
        this.status = new Status(cause.getStatus());
    }

    public DaoException(int code, String message) {
        super(message);
        this.status = new Status(code);
    }

    public Status getStatus() {
        return status;
    }

    /** The HTTP status; 0 when no answer came. */
    public static class Status {
        private final int code;

        public Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
