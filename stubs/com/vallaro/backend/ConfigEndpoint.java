/*
 * STAND-IN for the app's backend server, which cannot be had: the settings path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * /config: the app's settings (contact_url, nutrition_file_url, allergens_file_url), held in memory.
 * GET answers them; POST an object sets the fields it has and answers the whole.
 */
public final class ConfigEndpoint extends Endpoint {
    private final JsonObject config = new JsonObject();

    @Override
    public String path() {
        return "/config";
    }

    @Override
    public synchronized Object get(Map<String, String> query) {
        return config;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        if (!body.isJsonObject()) {
            throw new HttpError(400, "expected an object of settings");
        }
        body.getAsJsonObject().entrySet().forEach(entry -> config.add(entry.getKey(), entry.getValue()));
        return config;
    }
}
