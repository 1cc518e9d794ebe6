/*
 * Carries four texts of one message, read through getters; Gson writes and reads it field by
 * field.
 */
package com.vallaro.core.data.entities;

/**
 * The text of one error message in each of its languages. It is stored as JSON in the
 * errorMessage column of error_message (see MessageLocaleConverter). Only the first, English,
 * text is known from the code; the other three language slots are named by position.
 */
public final class MessageLocaleEntity {
    /**
     * Gson uses the field names as JSON keys, so renaming a field makes rows stored earlier read
     * back null in that slot.
     */
    private final String en;
    private final String locale2;
    private final String locale3;
    private final String locale4;

    public MessageLocaleEntity(String en, String locale2, String locale3, String locale4) {
        this.en = en;
        this.locale2 = locale2;
        this.locale3 = locale3;
        this.locale4 = locale4;
    }

    public String getEn() {
        return en;
    }

    public String getLocale2() {
        return locale2;
    }

    public String getLocale3() {
        return locale3;
    }

    public String getLocale4() {
        return locale4;
    }
}
