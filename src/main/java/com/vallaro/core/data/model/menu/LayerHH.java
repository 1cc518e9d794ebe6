/*
 * Recursive Gson type: secondLayers reuse LayerHH, so a size and each of its crusts carry the same
 * four fields, uuid, marketingName, sku and price.
 */
package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A half-half layer: a size whose second layers are its crusts.
 */
public final class LayerHH {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("marketing_name")
    public String marketingName;
    @SerializedName("sku")
    public String sku;
    @SerializedName("price")
    public Double price;
    @SerializedName("second_layers")
    public List<LayerHH> secondLayers;
}
