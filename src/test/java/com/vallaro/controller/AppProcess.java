package com.vallaro.controller;

import androidx.work.impl.WorkManagerImpl;

import com.vallaro.backend.BackendServer;
import com.vallaro.core.repository.ApiClient;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Tests that start the real application (robolectric.properties gives the others a plain one)
 * end it as a process end would: its queued work stops, and the next test's application gets a
 * WorkManager of its own instead of this one's. The backend stand-in they start runs on a free port
 * that the app's base URL setting points at.
 */
public final class AppProcess {
    private static BackendServer backend;

    private AppProcess() {
    }

    public static BackendServer startBackend() throws IOException {
        backend = new BackendServer(0).start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    public static void end() throws Exception {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        if (backend != null) {
            backend.stop();
            backend = null;
        }
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager != null) {
            workManager.cancelAllWork().getResult().get();
        }
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
