package com.vallaro.core.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One cart line of an add or update request.
 */
public final class AddMenuRequestData {
    @SerializedName("menu_item_id")
    public Integer menuItemId;
    @SerializedName("product_type")
    public Integer productType;
    @SerializedName("combo_uuid")
    public String comboUuid;
    @SerializedName("quantity")
    public Integer quantity;
    @SerializedName("coupon_code")
    public String couponCode;
    @SerializedName("products")
    public List<MenuItemRequest> products;

    public AddMenuRequestData() {
    }

    public AddMenuRequestData(Integer menuItemId, Integer productType, String comboUuid, Integer quantity,
            String couponCode, List<MenuItemRequest> products) {
        this.menuItemId = menuItemId;
        this.productType = productType;
        this.comboUuid = comboUuid;
        this.quantity = quantity;
        this.couponCode = couponCode;
        this.products = products;
    }
}
