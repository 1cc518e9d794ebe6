package com.vallaro.core.data.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * A product of a category that can be one half of a half-half pizza.
 */
public final class HalfHalfItem {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
}
