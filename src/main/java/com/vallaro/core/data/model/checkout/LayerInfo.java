/*
 * Gson target nested in MenuItemInCart; each side holds only a uuid, and either side may be
 * missing from the response.
 */
package com.vallaro.core.data.model.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * The size (first) and crust (second) layers of a product in a cart.
 */
public final class LayerInfo {
    @SerializedName("first")
    public FirstLayerInfo first;
    @SerializedName("second")
    public SecondLayerInfo second;
}
