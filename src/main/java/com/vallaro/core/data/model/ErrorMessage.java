/*
 * Gson maps one entry of the error-messages response onto this record, and toEntity turns it into
 * the stored row. Only updatedAt can be read directly; every other field leaves the class only
 * through toEntity. toEntity fills in gaps so that the row's four string columns are never null.
 */
package com.vallaro.core.data.model;

import com.google.gson.annotations.SerializedName;
import com.vallaro.core.data.entities.ErrorMessageEntity;
import com.vallaro.core.data.entities.MessageLocaleEntity;

/**
 * A server-defined error message as the backend sends it (GET error-messages): the texts of one error code
 * in each language, and when the server last changed it.
 */
public final class ErrorMessage {
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("service")
    private String service;
    @SerializedName("error_code")
    private String errorCode;
    /** The texts per language, with the keys of MessageLocaleEntity (en, locale2, locale3, locale4). */
    @SerializedName("error_message")
    private MessageLocaleEntity errorMessage;
    @SerializedName("active")
    private boolean active;
    /** When the server last changed the message, in milliseconds since the epoch. */
    @SerializedName("updated_at")
    private long updatedAt;

    public ErrorMessage(String uuid, String clientId, String service, String errorCode,
            MessageLocaleEntity errorMessage, boolean active, long updatedAt) {
        this.uuid = uuid;
        this.clientId = clientId;
        this.service = service;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.active = active;
        this.updatedAt = updatedAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /** The row kept on the device (table error_message); missing texts become empty. */
    public ErrorMessageEntity toEntity() {
        // updatedAt is not carried over; active true becomes 1 and false becomes 0. A null
        // errorMessage is replaced by a locale holder whose first text is empty and whose other
        // three are null, so a message sent without texts stores "" as its first text.
        return new ErrorMessageEntity(orEmpty(uuid), orEmpty(clientId), orEmpty(service), orEmpty(errorCode),
                errorMessage != null ? errorMessage : new MessageLocaleEntity("", null, null, null), active ? 1 : 0);
    }

    /**
     * Null becomes ""; any other string, an empty one included, is returned unchanged.
     */
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
