/*
 * Gson target nested in MenuItem, holding only the mobile_detail image value.
 */
package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

/**
 * The images of a menu item.
 */
public final class ItemImage {
    @SerializedName("mobile_detail")
    public String mobileDetail;
}
