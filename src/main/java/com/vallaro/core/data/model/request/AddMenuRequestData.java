/*
 * Gson body for one cart line: the menu item and its product type, an optional combo uuid and
 * coupon code, the quantity, and the products that make up a combo.
 */
package com.vallaro.core.data.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One line to add to a cart: a product (or a combo with its products) and its quantity.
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

    /**
     * Every field is a nullable reference stored as given, with no checks, so unset values reach
     * Gson as null.
     */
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
