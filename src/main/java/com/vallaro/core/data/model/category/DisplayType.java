/*
 * Gson fills mobile from the response; the constructor lets code build one directly with a given
 * value.
 */
package com.vallaro.core.data.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * How a category is laid out, per platform; mobile is a number as text.
 */
public final class DisplayType {
    @SerializedName("mobile")
    public String mobile;

    public DisplayType(String mobile) {
        this.mobile = mobile;
    }
}
