/*
 * Builds the Gson request body for one menu item, with serialized names for the product UUID,
 * first- and second-layer UUIDs, topping changes, a combo group and nested product requests. The
 * mask constructor applies defaults. The MenuItem constructor starts from the all-defaults state
 * and then fills fields from the item's layers and selected toppings. The two setters let callers
 * replace the layer UUIDs after construction.
 */
package com.vallaro.core.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.vallaro.core.data.model.menu.FirstLayer;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.menu.SecondLayer;
import com.vallaro.core.data.model.menu.Topping;

import java.util.ArrayList;

import unnamed.StringHelper;

public final class MenuItemRequest {
    @SerializedName("product_uuid")
    public String productUuid;
    @SerializedName("first_uuid")
    public String firstUuid;
    @SerializedName("second_uuid")
    public String secondUuid;
    @SerializedName("toppings")
    public ToppingRequest toppings;
    @SerializedName("combo_group_uuid")
    public String comboGroupUuid;
    /**
     * Holds nested requests of this same type and is left null by the defaults.
     */
    @SerializedName("products")
    public ArrayList<MenuItemRequest> products;

    /**
     * Each set bit of [mask] replaces the matching argument with its default value.
     */
    public MenuItemRequest(String comboGroupUuid, String productUuid, String firstUuid, String secondUuid,
            ToppingRequest toppings, ArrayList<MenuItemRequest> products, int mask) {
        // Bits 1 and 2 null the combo group and product UUIDs, bits 4 and 8 set the layer UUIDs to
        // empty strings, and 0x10 and 0x20 null the toppings and products.
        if ((mask & 1) != 0) {
            comboGroupUuid = null;
        }
        if ((mask & 2) != 0) {
            productUuid = null;
        }
        if ((mask & 4) != 0) {
            firstUuid = "";
        }
        if ((mask & 8) != 0) {
            secondUuid = "";
        }
        ToppingRequest toppingRequest = (mask & 0x10) != 0 ? null : toppings;
        ArrayList<MenuItemRequest> productList = (mask & 0x20) != 0 ? null : products;
        this.comboGroupUuid = comboGroupUuid;
        this.productUuid = productUuid;
        this.firstUuid = firstUuid;
        this.secondUuid = secondUuid;
        this.toppings = toppingRequest;
        this.products = productList;
    }

    public final void setFirstUuid(String firstUuid) {
        this.firstUuid = firstUuid;
    }

    public final void setSecondUuid(String secondUuid) {
        this.secondUuid = secondUuid;
    }

    public MenuItemRequest(MenuItem menuItem) {
        // Mask 63 sets all six bits, leaving comboGroupUuid, productUuid, toppings and products
        // null and both layer UUIDs empty; a null item returns with just that state.
        this(null, null, null, null, null, null, 63);
        if (menuItem == null) {
            return;
        }
        productUuid = menuItem.uuid;
        FirstLayer firstLayer = menuItem.getFirstLayer();
        ArrayList<Integer> extra = null;
        firstUuid = StringHelper.INSTANCE.orEmpty(firstLayer != null ? firstLayer.uuid : null);
        FirstLayer firstLayerForSecond = menuItem.getFirstLayer();
        SecondLayer secondLayer;
        String secondLayerUuid;
        // The second layer is only read through an existing first layer, so a missing first layer
        // passes null to orEmpty for the second UUID.
        if (firstLayerForSecond != null && (secondLayer = firstLayerForSecond.getSecondLayer()) != null) {
            secondLayerUuid = secondLayer.uuid;
        } else {
            secondLayerUuid = null;
        }
        secondUuid = StringHelper.INSTANCE.orEmpty(secondLayerUuid);
        ToppingRequest request = new ToppingRequest(null, null);
        Iterable<Topping> toppingsSelected = menuItem.toppingsSelected;
        ArrayList<Integer> remove;
        // When toppingsSelected is null, both remove and extra stay null, yet toppings is still
        // set to a non-null ToppingRequest.
        if (toppingsSelected != null) {
            // toppings with status 3 are the ones taken off the item
            ArrayList<Topping> removed = new ArrayList<>();
            for (Topping topping : toppingsSelected) {
                // Null ids are dropped here so that the later intValue unboxing cannot throw.
                if (topping.status == 3 && topping.id != null) {
                    removed.add(topping);
                }
            }
            remove = new ArrayList<>(removed.size());
            for (Topping topping : removed) {
                Integer id = topping.id;
                remove.add(Integer.valueOf(id.intValue()));
            }
        } else {
            remove = null;
        }
        request.remove = remove;
        Iterable<Topping> toppingsSelectedForExtra = menuItem.toppingsSelected;
        if (toppingsSelectedForExtra != null) {
            // non-default toppings with status 2 or a special selection are added on top
            ArrayList<Topping> added = new ArrayList<>();
            for (Topping topping : toppingsSelectedForExtra) {
                // For example, toppings with id 5 status 3, id 7 status 2 sku X, and id 9 status 2
                // sku DEFAULT give remove [5] and extra [7].
                if (topping.id != null && !"DEFAULT".equals(topping.sku)
                        && (topping.status == 2 || topping.isSpecialSelected)) {
                    added.add(topping);
                }
            }
            extra = new ArrayList<>(added.size());
            for (Topping topping : added) {
                Integer id = topping.id;
                extra.add(Integer.valueOf(id.intValue()));
            }
        }
        request.extra = extra;
        toppings = request;
    }

    public MenuItemRequest() {
        this(null, null, null, null, null, null, 63);
    }
}
