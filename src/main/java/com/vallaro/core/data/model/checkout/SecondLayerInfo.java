/*
 * Gson target holding only the uuid of the crust chosen for a cart product.
 */
package com.vallaro.core.data.model.checkout;

import com.google.gson.annotations.SerializedName;

public final class SecondLayerInfo {
    @SerializedName("uuid")
    public String uuid;
}
