/*
 * STAND-IN for the app's backend server, which cannot be had: one path of the stand-in (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;

import java.util.Map;

/** One path of the backend stand-in. Answers are turned into JSON; methods an endpoint doesn't serve give 405. */
public abstract class Endpoint {
    /** The path served, e.g. "/error-messages". */
    public abstract String path();

    /** The query key under which an endpoint that {@link #servesSubpaths()} gets the rest of the path ("/path/rest"). */
    public static final String SUBPATH = "";

    /** True: "/path/rest" is served here too, the rest given in the query under {@link #SUBPATH}. */
    public boolean servesSubpaths() {
        return false;
    }

    public Object get(Map<String, String> query) throws HttpError {
        throw new HttpError(405, "GET is not served on " + path());
    }

    public Object post(Map<String, String> query, JsonElement body) throws HttpError {
        throw new HttpError(405, "POST is not served on " + path());
    }

    public Object delete(Map<String, String> query, JsonElement body) throws HttpError {
        throw new HttpError(405, "DELETE is not served on " + path());
    }

    /** An answer that sends the client on to [location] (302). */
    public static final class Redirect {
        final String location;

        public Redirect(String location) {
            this.location = location;
        }
    }

    /** An answer other than 200, with its message. */
    public static final class HttpError extends Exception {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
