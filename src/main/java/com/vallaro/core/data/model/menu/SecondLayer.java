/*
 * Gson target for a crust; isDefault equal to 1 marks the crust that FirstLayer.getSecondLayer
 * falls back to.
 */
package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

/**
 * A crust of a size.
 */
public final class SecondLayer {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public Double price;
    @SerializedName("is_default")
    public int isDefault;
}
