/*
 * Turns MessageLocaleEntity into JSON text for Room and back, keeping null as null.
 */
package com.vallaro.core.data.entities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/** Room type converter: MessageLocaleEntity to and from the JSON text of the errorMessage column. */
public final class MessageLocaleConverter {
    /**
     * One Gson instance serves both calls; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    private MessageLocaleConverter() {
    }

    @TypeConverter
    public static String fromMessageLocale(MessageLocaleEntity value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static MessageLocaleEntity toMessageLocale(String value) {
        // Keys absent from the JSON leave those texts null.
        return value == null ? null : GSON.fromJson(value, MessageLocaleEntity.class);
    }
}
