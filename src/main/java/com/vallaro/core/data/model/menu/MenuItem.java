package com.vallaro.core.data.model.menu;

import com.google.gson.annotations.SerializedName;

import com.vallaro.core.data.model.menu.partysize.IPartySize;
import com.vallaro.core.data.model.menu.partysize.PartySize;

import java.util.ArrayList;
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

    @SerializedName("sku")
    public String sku;
    /** The groups of a combo. */
    @SerializedName("groups")
    public List<ComboDetailGroup> groups;
    /** 1: a combo costs its dearest selected group. */
    @SerializedName("is_get_price_by_group_highest_price")
    public int isGetPriceByGroupHighestPrice;
    /** Set when the item is picked for a combo group. */
    @SerializedName("combo_group_id")
    public Integer comboGroupId;
    /** Default (status DEFAULT), addable (EXTRA) and cheese/sauce (special) toppings. */
    @SerializedName("toppings")
    public List<Topping> toppings;
    @SerializedName("main_description")
    public String mainDescription;
    @SerializedName("marketing_description")
    public String marketingDescription;
    @SerializedName("t_and_c")
    public String tAndC;
    @SerializedName("image")
    public ItemImage image;

    public List<IPartySize> getPartySizes() {
        List<IPartySize> sizes = new ArrayList<>();
        if (attributes != null) {
            for (MenuAttribute attribute : attributes) {
                sizes.add(new PartySize(attribute));
            }
        }
        return sizes;
    }

    /** The size flagged default, else the first one. */
    public FirstLayer getDefaultLayer() {
        if (firstLayers == null || firstLayers.isEmpty()) {
            return null;
        }
        for (FirstLayer layer : firstLayers) {
            if (layer.isDefault == 1) {
                return layer;
            }
        }
        return firstLayers.get(0);
    }
}
