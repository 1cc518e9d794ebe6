/*
 * Each call opens one HttpURLConnection to the base URL plus the path, writes a JSON body when one
 * is given, and reads the status before any answer body. A 2xx answer is parsed by Gson into the
 * caller's Type; any other status becomes an ApiException whose message comes from the error body
 * when it can be read. OrderTransactionManager defers these calls through Single.fromCallable, and
 * DeviceTokenSender's Worker calls one from WorkManager's background thread.
 */
package com.vallaro.core.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vallaro.core.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The backend's HTTP calls: GET, POST or DELETE a path under the base URL (a body goes as JSON) and read
 * its JSON answer with Gson. The call runs
 * on the caller's thread.
 */
public final class ApiClient {
    /** A system property that, when set, replaces the api_base_url setting (tests set a stand-in's port). */
    public static final String BASE_URL_PROPERTY = "vallaro.api.url";
    private static final int TIMEOUT_MS = 15_000;

    private final String baseUrl;
    private final Gson gson = new Gson();

    public ApiClient(String baseUrl) {
        // Keeps exactly one slash between base and path: a base ending in "api" and the path
        // "carts" join as "api/carts", so paths are passed without a leading slash.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** The backend's base URL: the system property vallaro.api.url when set, else the api_base_url setting. */
    public static String baseUrl(Context context) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset, so the string resource is used.
        return override != null && !override.isEmpty() ? override : context.getString(R.string.api_base_url);
    }

    /** GETs pathAndQuery (relative to the base URL) and reads its JSON body as type; fails on a non-2xx answer. */
    public <T> T get(String pathAndQuery, Type type) throws IOException {
        return send("GET", pathAndQuery, null, type);
    }

    /** POSTs body as JSON and reads the JSON answer as type. */
    public <T> T post(String pathAndQuery, Object body, Type type) throws IOException {
        return send("POST", pathAndQuery, body, type);
    }

    /** DELETEs with body as JSON and reads the JSON answer as type. */
    public <T> T delete(String pathAndQuery, Object body, Type type) throws IOException {
        return send("DELETE", pathAndQuery, body, type);
    }

    private <T> T send(String method, String pathAndQuery, Object body, Type type) throws IOException {
        // pathAndQuery is appended as given, so any query must already be encoded.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + pathAndQuery).openConnection();
        try {
            connection.setRequestMethod(method);
            // Connect and read each get 15 seconds; running out throws SocketTimeoutException,
            // which is an IOException.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            // Without a body no output stream is opened and no Content-Type is sent, so a GET goes
            // out bare.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request and waits for the status; network failures surface
            // here, or while the body is written, as IOException.
            int status = connection.getResponseCode();
            // For example, 201 passes, while 304 and 404 both become ApiException.
            if (status < 200 || status > 299) {
                throw new ApiException(status, errorMessage(connection, method + " " + pathAndQuery + ": HTTP " + status));
            }
            // An empty 2xx body gives null from Gson rather than an error.
            try (Reader answer = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(answer, type);
            }
        } finally {
            // This runs after both return and throw, so every path releases the connection.
            connection.disconnect();
        }
    }

    /** The "error" of a JSON error body, else fallback. */
    private String errorMessage(HttpURLConnection connection, String fallback) {
        // getErrorStream can be null when the server sent no body; the reader's constructor then
        // throws NullPointerException, caught below, and the fallback is returned.
        try (Reader answer = new InputStreamReader(connection.getErrorStream(), StandardCharsets.UTF_8)) {
            JsonObject body = gson.fromJson(answer, JsonObject.class);
            // A non-JSON body throws JsonSyntaxException, and a JSON object under "error" fails
            // getAsString; both are RuntimeExceptions and end in the fallback, such as "GET carts:
            // HTTP 404".
            return body != null && body.has("error") ? body.get("error").getAsString() : fallback;
        } catch (RuntimeException | IOException e) {
            return fallback;
        }
    }
}
