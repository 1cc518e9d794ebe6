/*
 * Maps one server-defined error message to a Room row, with its text in all languages kept in a
 * single JSON column through MessageLocaleConverter.
 */
package com.vallaro.core.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

/** A server-defined error message (table error_message), keyed by its error code. */
@Entity(tableName = "error_message")
public final class ErrorMessageEntity {
    @NonNull
    private final String uuid;
    @NonNull
    private final String clientId;
    @NonNull
    private final String service;
    /**
     * One row per error code, so storing a code again collides, and the DAO's conflict strategy
     * decides the outcome.
     */
    @PrimaryKey
    @NonNull
    private final String errorCode;
    /**
     * The converter named here applies to this field only, turning the whole MessageLocaleEntity
     * into one text column.
     */
    @NonNull
    @TypeConverters(MessageLocaleConverter.class)
    private final MessageLocaleEntity errorMessage;
    private final int active;

    public ErrorMessageEntity(@NonNull String uuid, @NonNull String clientId, @NonNull String service,
            @NonNull String errorCode, @NonNull MessageLocaleEntity errorMessage, int active) {
        this.uuid = uuid;
        this.clientId = clientId;
        this.service = service;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.active = active;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    @NonNull
    public String getClientId() {
        return clientId;
    }

    @NonNull
    public String getService() {
        return service;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }

    @NonNull
    public MessageLocaleEntity getErrorMessage() {
        return errorMessage;
    }

    public int getActive() {
        return active;
    }
}
