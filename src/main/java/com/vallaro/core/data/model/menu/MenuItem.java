package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product of the menu, with the layer and toppings the customer has chosen.
 */
public final class MenuItem implements DisplayableMenuItem {
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    /** The category the item is listed in. */
    @SerializedName("category_uuid")
    public String categoryUuid;
    /** ProductType's code. */
    @SerializedName("product_type")
    public Integer productType;
    @SerializedName("price")
    public Double price;
    @SerializedName("coupon_code")
    public String couponCode;
    @SerializedName("first_layers")
    public List<FirstLayer> firstLayers;
    /** Its attributes, such as its party size. */
    @SerializedName("attributes")
    public List<MenuAttribute> attributes;
    /** Toppings the customer changed, each with its status (ToppingStatus). */
    public List<Topping> toppingsSelected;
    /** The chosen size. */
    public FirstLayer firstLayer;

    public FirstLayer getFirstLayer() {
        return firstLayer;
    }

    @Override
    public int getItemType() {
        return ITEM_MENU_VIEW_TYPE;
    }

    /** An item takes one column of the menu grid. */
    @Override
    public int getSpanCountByType(int showType) {
        return 1;
    }

    public boolean hasCoupon() {
        return couponCode != null && !couponCode.isEmpty();
    }
}
