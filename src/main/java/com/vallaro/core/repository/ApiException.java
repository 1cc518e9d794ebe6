/*
 * Wraps a non-2xx backend reply as an IOException, so calls that already declare IOException can
 * carry it and callers can read the status code. isInvalidToken needs both checks to match: status
 * 401 with message "invalid_token" gives true, and 401 with any other message gives false.
 */
package com.vallaro.core.repository;

import java.io.IOException;

/** The backend's answer other than 2xx: its HTTP status and the message it gave. */
public final class ApiException extends IOException {
    /** The backend's message for a token that is expired or unknown. */
    public static final String INVALID_TOKEN = "invalid_token";

    public final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    /** A call with the user's token that the backend no longer takes. */
    public boolean isInvalidToken() {
        return status == 401 && INVALID_TOKEN.equals(getMessage());
    }
}
