/*
 * A size from the menu response together with the crust the customer picks; getSecondLayer
 * resolves that pick using fallbacks.
 */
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
    @SerializedName("name")
    public String name;
    @SerializedName("sku")
    public String sku;
    @SerializedName("price")
    public Double price;
    @SerializedName("is_default")
    public int isDefault;

    /** The chosen crust, else the one flagged default, else the first. */
    public SecondLayer getSecondLayer() {
        // Returns the chosen crust as it is, or null when nothing is chosen and there are no
        // crusts to fall back on.
        if (secondLayer != null || secondLayers == null || secondLayers.isEmpty()) {
            return secondLayer;
        }
        for (SecondLayer layer : secondLayers) {
            if (layer.isDefault == 1) {
                return layer;
            }
        }
        // For example, crusts [A(0), B(1)] give B and [A(0), B(0)] give A; the fallback is not
        // stored in secondLayer.
        return secondLayers.get(0);
    }
}
