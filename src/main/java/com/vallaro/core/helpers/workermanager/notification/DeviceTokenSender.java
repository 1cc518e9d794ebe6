/*
 * Sends in two steps. sendDeviceToken runs in the app: it reads the session token and the install
 * id and queues a OneTimeWorkRequest carrying both as input Data. WorkManager later runs Work,
 * which builds its own ApiClient and POSTs the two values as a JSON map. The install id sits in
 * its own device preferences file, so SessionManager's logout leaves it in place. Work's Result
 * tells WorkManager whether to run it again.
 */
package com.vallaro.core.helpers.workermanager.notification;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.core.repository.ApiClient;
import com.vallaro.core.repository.ApiException;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

/**
 * Tells the backend which device the signed-in user uses: queues work that POSTs this install's id
 * (made once and kept in the preferences) with the user's token to /devices.
 */
public class DeviceTokenSender {
    private static final String PREFERENCES = "device";
    private static final String KEY_INSTALL_ID = "install_id";
    private static final String KEY_TOKEN = "token";

    private final Context context;
    private final SessionManager sessionManager;

    public DeviceTokenSender(Context context, SessionManager sessionManager) {
        this.context = context;
        this.sessionManager = sessionManager;
    }

    /** Queues the sending; with no signed-in user there is nothing to send. */
    public void sendDeviceToken() {
        String token = sessionManager.getToken();
        // A null token means no login is stored, so no request is queued.
        if (token == null) {
            return;
        }
        // The same keys name the Data entries and the JSON fields that Work posts.
        Data data = new Data.Builder().putString(KEY_INSTALL_ID, installId()).putString(KEY_TOKEN, token).build();
        // Each call queues a separate request; no unique work name merges repeated sends.
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(Work.class).setInputData(data).build());
    }

    private String installId() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_INSTALL_ID, null);
        // The first call generates a random UUID and stores it, and later calls return the stored
        // one, so the id stays fixed for the install.
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTALL_ID, id).apply();
        }
        return id;
    }

    /** The POST to /devices; a refused one is not tried again, a failed connection is. */
    public static final class Work extends Worker {
        /**
         * WorkManager's default factory builds the worker through this public (Context,
         * WorkerParameters) constructor, which is why Work is a public static nested class.
         */
        public Work(@NonNull Context context, @NonNull WorkerParameters parameters) {
            super(context, parameters);
        }

        @NonNull
        @Override
        public Result doWork() {
            // The worker gets nothing from the app's objects through its constructor, so it builds
            // its own client from the base URL.
            ApiClient api = new ApiClient(ApiClient.baseUrl(getApplicationContext()));
            try {
                // Map.of throws NullPointerException on a null value; sendDeviceToken always puts
                // both entries non-null.
                api.post("devices", Map.of(KEY_INSTALL_ID, getInputData().getString(KEY_INSTALL_ID),
                        KEY_TOKEN, getInputData().getString(KEY_TOKEN)), Map.class);
                return Result.success();
            } catch (ApiException e) {
                // A non-2xx status (ApiException) ends the work for good.
                return Result.failure();
            } catch (IOException e) {
                // Connection errors and timeouts run again later, under WorkManager's backoff.
                return Result.retry();
            }
        }
    }
}
