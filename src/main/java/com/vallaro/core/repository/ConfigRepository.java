package com.vallaro.core.repository;

import com.vallaro.core.data.model.config.ManualConfig;

import java.io.IOException;

/**
 * The backend's settings (GET /config), kept once loaded.
 */
public final class ConfigRepository {
    private final ApiClient api;
    private volatile ManualConfig manualConfig;

    public ConfigRepository(ApiClient api) {
        this.api = api;
    }

    /** Loads the settings from the backend and keeps them; runs on the caller's thread. */
    public ManualConfig loadConfig() throws IOException {
        ManualConfig config = api.get("config", ManualConfig.class);
        manualConfig = config;
        return config;
    }

    /** The settings last loaded, or null before the first load. */
    public ManualConfig getManualConfig() {
        return manualConfig;
    }
}
