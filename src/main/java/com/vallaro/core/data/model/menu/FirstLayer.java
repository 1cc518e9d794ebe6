package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A size of a product; its second layers are the crusts.
 */
public final class FirstLayer {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("second_layers")
    public List<SecondLayer> secondLayers;
    /** The chosen crust. */
    public SecondLayer secondLayer;

    public SecondLayer getSecondLayer() {
        return secondLayer;
    }
}
