/*
 * STAND-IN for the app's backend server, which cannot be had: the policy pages' path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * /policies: the HTML of the policy pages, one per type (privacy, terms), held in memory.
 * GET ?type=T answers {type, html} of that type (404 when none is stored); POST {type, html} stores it and
 * answers it.
 */
public final class PoliciesEndpoint extends Endpoint {
    private final Map<String, String> htmlByType = new HashMap<>();

    @Override
    public String path() {
        return "/policies";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        String type = query.get("type");
        String html = htmlByType.get(type);
        if (html == null) {
            throw new HttpError(404, "no policy of type " + type);
        }
        return policy(type, html);
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        JsonObject policy = body.isJsonObject() ? body.getAsJsonObject() : null;
        if (policy == null || !policy.has("type") || !policy.has("html")) {
            throw new HttpError(400, "expected {type, html}");
        }
        String type = policy.get("type").getAsString();
        htmlByType.put(type, policy.get("html").getAsString());
        return policy(type, htmlByType.get(type));
    }

    private static JsonObject policy(String type, String html) {
        JsonObject policy = new JsonObject();
        policy.addProperty("type", type);
        policy.addProperty("html", html);
        return policy;
    }
}
