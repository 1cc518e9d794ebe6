/*
 * Keeps the backend a test started in a static field and tears the app down in a fixed order. The
 * base URL and backend go first, then WorkManager's work and executors, then Room's I/O queue. The
 * WorkManager singletons are cleared last.
 */
package com.vallaro.controller;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;

import com.vallaro.backend.BackendServer;
import com.vallaro.core.repository.ApiClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Tests that start the real application (robolectric.properties gives the others a plain one)
 * end it as a process end would: its queued work stops, work and database tasks that are running
 * finish before the test's databases close, and the next test's application gets a WorkManager of its
 * own instead of this one's. The backend stand-in they start runs on a free port
 * that the app's base URL setting points at.
 */
public final class AppProcess {
    /**
     * Static, so end can stop the backend whichever test started it; it is null while none is
     * running.
     */
    private static BackendServer backend;

    private AppProcess() {
    }

    public static BackendServer startBackend() throws IOException {
        // Port 0 lets the system pick a free port, so no fixed port has to be available.
        backend = new BackendServer(0).start();
        // Set after start, so baseUrl includes the port that was picked.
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
            // Blocking on the result means the cancellation has been applied before the executors
            // are shut down.
            workManager.cancelAllWork().getResult().get();
            Configuration configuration = workManager.getConfiguration();
            // The configured executors are cast so they can be shut down: shutdown refuses new
            // tasks, and the wait lets running ones finish.
            awaitShutdown((ExecutorService) configuration.getExecutor());
            awaitShutdown((ExecutorService) configuration.getTaskExecutor());
        }
        // Runs after the work executors stop, so database tasks that finishing work queued are
        // already on the I/O executor.
        drainRoomQueries();
        // Clearing both the delegate and the default instance field makes the next getInstance
        // build a new WorkManager for the next test's application.
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void awaitShutdown(ExecutorService executor) throws InterruptedException {
        executor.shutdown();
        executor.awaitTermination(30, TimeUnit.SECONDS);
    }

    /** Room's default query executor has four threads: once four tasks run at once, those before them are done. */
    private static void drainRoomQueries() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(4);
        CountDownLatch done = new CountDownLatch(4);
        // Each task waits until all four have started, so they can only finish once four pool
        // threads are free at the same time, which is after every earlier task has left its
        // thread.
        for (int i = 0; i < 4; i++) {
            ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
                started.countDown();
                try {
                    started.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
                done.countDown();
            });
        }
        done.await(30, TimeUnit.SECONDS);
    }
}
