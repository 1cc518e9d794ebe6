/*
 * Holds a shopper's size choice and quantity for one menu item and turns it into add-to-cart and
 * update-cart requests. The first constructor wraps each first layer of the item in a VariantSize.
 * The second constructor then restores a selection from a cart item, or from the item's default
 * layer. getSizeSelected feeds both buildProduct and getPrice, so the request payloads and the
 * shown price both depend on the isSelected flags in sizes. Each constructor posts the form to
 * changed when it finishes; no other method shown here posts to it.
 */
package com.vallaro.menu.model.variant;

import androidx.lifecycle.MutableLiveData;

import com.vallaro.core.data.enum_.ProductType;
import com.vallaro.core.data.mapper.cart.CartDetail;
import com.vallaro.core.data.mapper.cart.CartItem;
import com.vallaro.core.data.model.checkout.UpdateItemRequest;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.menu.FirstLayer;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.request.AddMenuRequestData;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.data.model.request.MenuItemRequest;
import com.vallaro.core.data.model.request.ToppingRequest;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.UpdateRequestHelper;
import com.vallaro.core.data.model.disposition.DispositionDeliveryKt;
import unnamed.Extensions;
import unnamed.StringHelper;
import com.vallaro.menu.model.menu.IFreeable;
import com.vallaro.menu.model.menu.IMenuForm;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class VariantForm implements com.vallaro.menu.model.menu.IMenuForm, com.vallaro.menu.model.menu.IFreeable {
    @org.jetbrains.annotations.NotNull()
    public final com.vallaro.core.data.model.menu.MenuItem item;
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.vallaro.menu.model.variant.VariantForm> changed;
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.vallaro.menu.model.variant.VariantSize> sizes;
    public int quantity;
    /**
     * When true, getPrice returns 0.0, so getTotalPrice is zero for any quantity.
     */
    public boolean mFree;
    
    public VariantForm(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.menu.MenuItem item) {
        this.item = item;
        changed = new MutableLiveData<>();
        List<FirstLayer> firstLayers = this.item.firstLayers;
        ArrayList<VariantSize> list;
        if (firstLayers != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstLayers, 10));
            for (FirstLayer layer : firstLayers) {
                list.add(new VariantSize(layer));
            }
        } else {
            list = new ArrayList<>();
        }
        sizes = list;
        // Starts at 1; the cart-item constructor may replace it with the cart's quantity.
        quantity = 1;
        // A single size is selected by default
        if (sizes.size() == 1) {
            CollectionsKt.first(sizes).isSelected = true;
        }
        // LiveData.setValue must run on the main thread, so forms have to be built there.
        changed.setValue(this);
    }
    
    /**
     * Get size which is selected.
     */
    @org.jetbrains.annotations.Nullable()
    public final com.vallaro.menu.model.variant.VariantSize getSizeSelected() {
        // With exactly one size, that size is returned even if its flag is false. This can happen
        // after the cart constructor clears it because its uuid did not match.
        if (sizes.size() == 1) {
            return CollectionsKt.first(sizes);
        }
        // With several sizes, the first flagged one wins; null means nothing is selected yet.
        for (VariantSize size : sizes) {
            if (size.isSelected) {
                return size;
            }
        }
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.vallaro.core.data.model.request.AddMultipleMenuItemRequest buildRequest(@org.jetbrains.annotations.NotNull()
    java.lang.String cartId, @org.jetbrains.annotations.Nullable()
    com.vallaro.core.data.model.disposition.Disposition disposition) {
        AddMultipleMenuItemRequest request = new AddMultipleMenuItemRequest();
        request.cartUuid = cartId;
        AddMenuRequestData[] datas = new AddMenuRequestData[1];
        Integer productType = item.productType;
        int comboType = ProductType.COMBO.getType();
        // Only combo products carry their own uuid as the combo uuid
        String comboUuid = productType == null || productType.intValue() != comboType ? null : item.uuid;
        Integer quantity = this.quantity;
        String couponCode = item.couponCode;
        ArrayList products = CollectionsKt.arrayListOf(new MenuItemRequest[]{buildProduct()});
        // The null first argument means there is no existing menu item id, because this request
        // adds a new line.
        datas[0] = new AddMenuRequestData(null, productType, comboUuid, quantity, couponCode, products);
        request.items = CollectionsKt.arrayListOf(datas);
        // Coordinates come from the disposition, which may be null when there is no delivery
        // address.
        request.addressLatitude = DispositionDeliveryKt.getLat(disposition);
        request.addressLongitude = DispositionDeliveryKt.getLng(disposition);
        return request;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.vallaro.core.data.model.checkout.UpdateItemRequest buildUpdateRequest(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.helpers.OrderTransactionManager manager, @org.jetbrains.annotations.Nullable()
    java.lang.Integer menuItemId) {
        // The helper builds the base request from this form and the manager; its items list is
        // replaced just below.
        UpdateItemRequest request = UpdateRequestHelper.createUpdateRequest(this, manager);
        AddMenuRequestData[] datas = new AddMenuRequestData[1];
        Integer productType = item.productType;
        int comboType = ProductType.COMBO.getType();
        String comboUuid = productType == null || productType.intValue() != comboType ? null : item.uuid;
        Integer quantity = this.quantity;
        String couponCode = item.couponCode;
        ArrayList products = CollectionsKt.arrayListOf(new MenuItemRequest[]{buildProduct()});
        // Same payload as buildRequest, except that menuItemId identifies the cart line being
        // changed.
        datas[0] = new AddMenuRequestData(menuItemId, productType, comboUuid, quantity, couponCode, products);
        request.items = CollectionsKt.arrayListOf(datas);
        return request;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.vallaro.core.data.model.request.MenuItemRequest buildProduct() {
        String uuid = item.uuid;
        VariantSize size = getSizeSelected();
        FirstLayer value;
        String sizeUuid;
        // The assignment inside the condition reads the layer only when a size was found.
        if (size != null && (value = size.value) != null) {
            sizeUuid = value.uuid;
        } else {
            sizeUuid = null;
        }
        // A missing selected size or layer yields a null sizeUuid, which is passed through
        // StringHelper.orEmpty before going into the request.
        String firstUuid = StringHelper.INSTANCE.orEmpty(sizeUuid);
        EmptyList empty = EmptyList.INSTANCE;
        // Variants carry no toppings, so both topping lists are empty.
        ToppingRequest toppings = new ToppingRequest(empty, empty);
        return new MenuItemRequest(null, uuid, firstUuid, null, toppings, null, 41);
    }
    
    public final boolean isComboGroup() {
        return item.comboGroupId != null;
    }
    
    /**
     * Ready when the item has no sizes at all, or when at least one size is flagged.
     */
    public boolean isReadyToSubmit() {
        if (sizes.isEmpty()) {
            return true;
        }
        for (VariantSize size : sizes) {
            if (size.isSelected) {
                return true;
            }
        }
        return false;
    }
    
    @java.lang.Override()
    public boolean getHasCoupon() {
        return item.hasCoupon();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.vallaro.core.data.model.menu.MenuItem getMenuItem() {
        return item;
    }
    
    @java.lang.Override()
    public double getPrice() {
        double price = 0.0;
        if (!mFree) {
            VariantSize size = getSizeSelected();
            // For example, an item price of 5.0 with a size priced 1.5 gives 6.5. With no selected
            // size it gives 5.0, and a null item price counts as 0.0.
            double sizePrice = Extensions.orDefault(size != null ? Double.valueOf(size.getPrice()) : null, 0.0);
            price = Extensions.orDefault(item.price, 0.0) + sizePrice;
        }
        return price;
    }
    
    @java.lang.Override()
    public int getQuantity() {
        return quantity;
    }
    
    @java.lang.Override()
    public double getTotalPrice() {
        // For example, 6.5 with quantity 2 gives 13.0.
        return getPrice() * quantity;
    }
    
    @java.lang.Override()
    public boolean isSelectionEmpty() {
        // An item with no sizes reports an empty selection, even though isReadyToSubmit treats it
        // as ready.
        if (!sizes.isEmpty()) {
            for (VariantSize size : sizes) {
                if (size.isSelected) {
                    return false;
                }
            }
        }
        return true;
    }
    
    public VariantForm(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.menu.MenuItem item, @org.jetbrains.annotations.Nullable()
    com.vallaro.core.data.mapper.cart.CartItem cartItem) {
        // Delegating first builds sizes and applies the single-size default, which the loop below
        // then overwrites.
        this(item);
        String firstUuid = null;
        // Prefer the size already chosen for this product in the cart
        if (cartItem != null && cartItem.products != null) {
            CartDetail matched = null;
            // Takes the first cart detail whose productUuid equals the item's uuid; areEqual also
            // treats two nulls as equal.
            for (CartDetail detail : cartItem.products) {
                if (Intrinsics.areEqual(item.uuid, detail.productUuid)) {
                    matched = detail;
                    break;
                }
            }
            if (matched != null) {
                firstUuid = matched.firstUuid;
            }
        }
        // Falls back to the item's default layer when the cart gives no size. If both are missing,
        // firstUuid stays null and only sizes whose uuid is null get selected.
        if (firstUuid == null) {
            FirstLayer layer = item.getDefaultLayer();
            if (layer != null) {
                firstUuid = layer.uuid;
            } else {
                firstUuid = null;
            }
        }
        for (VariantSize size : sizes) {
            // Every flag is reassigned, so at most the sizes matching firstUuid stay selected,
            // even when there is only one size.
            size.isSelected = Intrinsics.areEqual(size.value.uuid, firstUuid);
        }
        // Uses the cart line's quantity when there is one, otherwise 1.
        quantity = Extensions.orDefault(cartItem != null ? cartItem.quantity : null, 1);
        // Posts again so observers see the restored selection and quantity, not the default state
        // posted by the delegated constructor.
        changed.setValue(this);
    }
}
