/*
 * Fetches the backend settings on the caller's thread and keeps the result for later reads. The
 * settings are kept twice: once as the raw JSON object, which has every field by name, and once as
 * the typed ManualConfig parsed from it. Both fields are volatile, so other threads see the latest
 * completed load.
 */
package com.vallaro.core.repository;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vallaro.core.data.model.config.ManualConfig;

import java.io.IOException;

/**
 * The backend's settings (GET /config), kept once loaded.
 */
public final class ConfigRepository {
    private final ApiClient api;
    private volatile ManualConfig manualConfig;
    private volatile JsonObject values;

    public ConfigRepository(ApiClient api) {
        this.api = api;
    }

    /** Loads the settings from the backend and keeps them; runs on the caller's thread. */
    public ManualConfig loadConfig() throws IOException {
        JsonObject loaded = api.get("config", JsonObject.class);
        // Both the request and the parse come before either field is written. If the get or the
        // parse throws, the settings from the previous load stay in place.
        ManualConfig config = new Gson().fromJson(loaded, ManualConfig.class);
        values = loaded;
        manualConfig = config;
        return config;
    }

    /** The settings last loaded as the backend gives them (every field by its name), or null before the first load. */
    public JsonObject getValues() {
        return values;
    }

    /** The settings last loaded, or null before the first load. */
    public ManualConfig getManualConfig() {
        return manualConfig;
    }
}
