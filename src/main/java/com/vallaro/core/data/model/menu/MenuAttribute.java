/*
 * Gson target nested in MenuItem; PartySize wraps each one to expose its name and image.
 */
package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

/**
 * An attribute of a product, such as a party size.
 */
public final class MenuAttribute {
    @SerializedName("name")
    public String name;
    @SerializedName("image")
    public String image;
}
