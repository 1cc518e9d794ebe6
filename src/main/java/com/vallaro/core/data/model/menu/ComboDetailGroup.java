package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

/**
 * A group of a combo; min is how many picks it needs (0: optional).
 */
public final class ComboDetailGroup {
    @SerializedName("id")
    public Integer id;
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("min")
    public Integer min;
}
