/*
 * Gson writes the one field under the key "log_ids", so the ids 3 and 7 give {"log_ids":[3,7]}.
 */
package com.vallaro.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The body of a delete: the ids of the notifications to remove. */
public final class DeleteNotificationRequest {
    @SerializedName("log_ids")
    public final List<Long> logIds;

    public DeleteNotificationRequest(List<Long> logIds) {
        this.logIds = logIds;
    }
}
