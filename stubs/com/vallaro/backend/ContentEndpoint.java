/*
 * STAND-IN for the app's backend server, which cannot be had: the sign-up pages' path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * /content: the pages the sign-up forms show (terms, privacy, allergen), in memory by type; each has its HTML
 * and the URL it is published at.
 * GET ?type=T answers {type, html, url} of that type (404 when none is stored); POST {type, html, url} stores it
 * and answers it.
 */
public final class ContentEndpoint extends Endpoint {
    private final Map<String, JsonObject> byType = new HashMap<>();

    @Override
    public String path() {
        return "/content";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        JsonObject content = byType.get(query.get("type"));
        if (content == null) {
            throw new HttpError(404, "no content of type " + query.get("type"));
        }
        return content;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        JsonObject content = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : null;
        if (content == null || !content.has("type") || !content.has("html") || !content.has("url")) {
            throw new HttpError(400, "expected {type, html, url}");
        }
        byType.put(content.get("type").getAsString(), content);
        return content;
    }
}
