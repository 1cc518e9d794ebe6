/*
 * Timestamps live in their own error_message preferences file, apart from the session file, so
 * SessionManager's logout, which clears only that file, leaves them in place.
 */
package com.vallaro.core.helpers.error;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps when the server's error messages were last synced: the newest updated_at saved, 0 before any sync. */
public class ErrorMessageManager {
    private static final String PREFERENCES = "error_message";
    private static final String LAST_TIMESTAMP = "last_error_message_timestamp";

    private final SharedPreferences preferences;

    public ErrorMessageManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public long getLastErrorMessageTimestamp() {
        return preferences.getLong(LAST_TIMESTAMP, 0L);
    }

    public void setLastErrorMessageTimestamp(long timestamp) {
        // apply writes to disk in the background, but a read right after already returns the new
        // value from memory.
        preferences.edit().putLong(LAST_TIMESTAMP, timestamp).apply();
    }
}
