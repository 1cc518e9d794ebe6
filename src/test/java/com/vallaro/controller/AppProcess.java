package com.vallaro.controller;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

/**
 * Tests that start the real application (robolectric.properties gives the others a plain one)
 * end it as a process end would: its queued work stops, and the next test's application gets a
 * WorkManager of its own instead of this one's.
 */
public final class AppProcess {

    private AppProcess() {
    }

    public static void end() throws Exception {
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
