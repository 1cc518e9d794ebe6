/*
 * Runs the error-message sync end to end. Each test first prepares the backend, or a closed port,
 * and only then gets the lazily created application, whose start enqueues ErrorMessageWorker as
 * unique work named after the worker class. await polls WorkManager, idling the main looper
 * between reads, until the work has finished or has been queued for a retry. Results are then read
 * back through Koin from ErrorMessageDao and ErrorMessageManager. One test covers a full sync
 * followed by an incremental one; the other covers a failed sync, which leaves only the built-in
 * message and a timestamp of 0.
 */
package com.vallaro.core.helpers.workermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.entities.ErrorMessageEntity;
import com.vallaro.core.datasource.database.dao.ErrorMessageDao;
import com.vallaro.core.helpers.error.ErrorMessageManager;
import com.vallaro.core.helpers.workermanager.errormessage.ErrorMessageWorker;
import com.vallaro.core.repository.ApiClient;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The error-message sync as the app runs it: the application (from the manifest) starts Koin and enqueues
 * ErrorMessageWorker through WorkManager, which calls the backend stand-in. The application is created in each
 * test, after the backend URL is set.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class ErrorMessageWorkerTest {
    private static final String BUILT_IN = "APP-001";

    /**
     * Set at the start of syncsAtStartThenAsksOnlyForNewerMessages and used by post.
     */
    private BackendServer backend;

    @After
    public void endApp() throws Exception {
        // Runs after each test, whether it passed or failed.
        AppProcess.end();
    }

    @Test
    public void syncsAtStartThenAsksOnlyForNewerMessages() throws Exception {
        // The backend is started before the application exists, because the class comment requires
        // the application to be created after the backend URL is set.
        backend = AppProcess.startBackend();
        // The two messages carry updated_at 1000 and 2000, so after the sync the stored last-sync
        // mark should be the larger one, 2000.
        post("[" + message("PAY-001", "Payment failed", 1000) + "," + message("CART-002", "Cart expired", 2000) + "]");

        // With LazyApplication on, this call creates the application, which starts Koin and
        // enqueues the worker.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(WorkInfo.State.SUCCEEDED, awaitStartSync(app));
        // The TreeMap orders entries by code, so the built-in APP-001 text comes first, followed
        // by CART-002 and PAY-001.
        assertEquals("{APP-001=Changing the order time and date may remove invalid menu and/or coupons from the cart. "
                + "Do you want to continue?, CART-002=Cart expired, PAY-001=Payment failed}", savedTexts().toString());
        assertEquals(2000L, lastSync());

        // Older than the last sync (the worker must not ask for it), and one the server stamps now.
        post(message("OLD-003", "Never fetched", 1500));
        // This body has no updated_at, so the server sets the stamp; that is why the last sync
        // afterwards is above 2000.
        post("{\"error_code\":\"CART-002\",\"error_message\":{\"en\":\"Cart changed\"},\"active\":true}");
        WorkManager workManager = WorkManager.getInstance(app);
        // This is a plain one-time request, not the unique work, so it is followed through its own
        // id.
        OneTimeWorkRequest again = OneTimeWorkRequest.from(ErrorMessageWorker.class);
        workManager.enqueue(again);
        assertEquals(WorkInfo.State.SUCCEEDED, await(() -> workManager.getWorkInfoById(again.getId()).get()));

        Map<String, String> texts = savedTexts();
        // OLD-003 is missing because its 1500 is below the stored 2000. CART-002 was replaced
        // rather than added a second time.
        assertEquals("[APP-001, CART-002, PAY-001]", texts.keySet().toString());
        assertEquals("Cart changed", texts.get("CART-002"));
        assertTrue("last sync moved to the server's stamp: " + lastSync(), lastSync() > 2000L);
    }

    @Test
    public void serverDownKeepsTheBuiltInMessageAndRetries() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket right away leaves that port
        // refusing connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // This is set before the application is created, so the worker's first call goes to the
        // closed port.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + closedPort + "/");

        Application app = RuntimeEnvironment.getApplication();
        // ENQUEUED is the state await returns once a run has been attempted, meaning the worker
        // asked for a retry instead of finishing.
        assertEquals(WorkInfo.State.ENQUEUED, awaitStartSync(app));
        assertEquals("[APP-001]", savedTexts().keySet().toString());
        assertEquals(0L, lastSync());
    }

    private static WorkInfo.State awaitStartSync(Application app) throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        return await(() -> {
            // The unique work is named after the worker class, and the last entry in the list is
            // taken as the current one.
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(ErrorMessageWorker.class.getName()).get();
            // Returning null until WorkManager has recorded the work keeps await polling.
            return infos.isEmpty() ? null : infos.get(infos.size() - 1);
        });
    }

    /**
     * Lets the lambdas throw the checked exceptions that Future.get declares.
     */
    private interface WorkInfoSource {
        WorkInfo read() throws Exception;
    }

    /** Waits (at most 20 s) until WorkManager has finished the work or queued its retry, and gives its state. */
    private static WorkInfo.State await(WorkInfoSource source) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling the main looper runs whatever tasks have been posted to it, so the work can
            // move forward between reads.
            shadowOf(Looper.getMainLooper()).idle();
            WorkInfo info = source.read();
            // The loop stops on a finished state, on ENQUEUED after at least one run attempt, or
            // at the deadline. At the deadline it returns whatever state it last read, so the
            // assertion shows where the work got stuck.
            if (info != null && (info.getState().isFinished()
                    || info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() > 0) || System.currentTimeMillis() > deadline) {
                return info == null ? null : info.getState();
            }
            Thread.sleep(20);
        }
    }

    private static Map<String, String> savedTexts() {
        ErrorMessageDao dao = KoinJavaComponent.get(ErrorMessageDao.class);
        Map<String, String> texts = new TreeMap<>();
        // subscribeOn(io) keeps the Room query off the main thread, and blockingGet then waits for
        // the list.
        for (ErrorMessageEntity entity : dao.getAll().subscribeOn(Schedulers.io()).blockingGet()) {
            texts.put(entity.getErrorCode(), entity.getErrorMessage().getEn());
        }
        return texts;
    }

    private static long lastSync() {
        return KoinJavaComponent.<ErrorMessageManager>get(ErrorMessageManager.class).getLastErrorMessageTimestamp();
    }

    private static String message(String code, String text, long updatedAt) {
        // A random uuid makes every posted message a distinct record, and updated_at is written as
        // the given number.
        return "{\"uuid\":\"" + UUID.randomUUID() + "\",\"client_id\":\"vallaro\",\"service\":\"app\",\"error_code\":\""
                + code + "\",\"error_message\":{\"en\":\"" + text + "\"},\"active\":true,\"updated_at\":" + updatedAt + "}";
    }

    private void post(String json) throws IOException {
        // The body is posted to the error-messages endpoint on the backend's base URL, and
        // anything but a 200 response fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "error-messages").openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
