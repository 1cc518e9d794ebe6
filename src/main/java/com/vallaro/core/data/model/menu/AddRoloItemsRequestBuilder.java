package com.vallaro.core.data.model.menu;

import com.vallaro.core.data.model.checkout.CartDetailContainData;
import com.vallaro.core.data.model.checkout.FirstLayerInfo;
import com.vallaro.core.data.model.checkout.LayerInfo;
import com.vallaro.core.data.model.checkout.MenuItemInCart;
import com.vallaro.core.data.model.checkout.SecondLayerInfo;
import com.vallaro.core.data.model.checkout.ToppingsInCart;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.request.AddMenuRequestData;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.data.model.request.MenuItemRequest;
import com.vallaro.core.data.model.request.ToppingRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Extensions;
import unnamed.StringHelper;

@Metadata(d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0002\u0010\tJ\u0006\u0010\n\u001a\u00020\u000bJ\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\bH\u0002J\u0012\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013"}, d2 = {"Lcom/vallaro/core/data/model/menu/AddRoloItemsRequestBuilder;", "", "currentCartUuid", "", "disposition", "Lcom/vallaro/core/data/model/disposition/Disposition;", "roloItems", "", "Lcom/vallaro/core/data/model/checkout/CartDetailContainData;", "(Ljava/lang/String;Lcom/vallaro/core/data/model/disposition/Disposition;Ljava/util/List;)V", "build", "Lcom/vallaro/core/data/model/request/AddMultipleMenuItemRequest;", "buildAddRoloRequestData", "Lcom/vallaro/core/data/model/request/AddMenuRequestData;", "cartDetailItem", "buildRoloMenuItemRequest", "Lcom/vallaro/core/data/model/request/MenuItemRequest;", "menuItemInCart", "Lcom/vallaro/core/data/model/checkout/MenuItemInCart;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class AddRoloItemsRequestBuilder {
    public final String currentCartUuid;
    public final Disposition disposition;
    public final List<CartDetailContainData> roloItems;

    public AddRoloItemsRequestBuilder(String currentCartUuid, Disposition disposition, List<CartDetailContainData> roloItems) {
        Intrinsics.checkNotNullParameter(currentCartUuid, "currentCartUuid");
        Intrinsics.checkNotNullParameter(roloItems, "roloItems");
        this.currentCartUuid = currentCartUuid;
        this.disposition = disposition;
        this.roloItems = roloItems;
    }

    public final MenuItemRequest buildRoloMenuItemRequest(MenuItemInCart menuItemInCart) {
        MenuItemRequest menuItemRequest = new MenuItemRequest();
        if (menuItemInCart != null) {
            menuItemRequest.productUuid = menuItemInCart.productUuid;
            LayerInfo layerInfo = menuItemInCart.layerInfo;
            FirstLayerInfo firstLayer;
            String firstUuid;
            if (layerInfo != null && (firstLayer = layerInfo.first) != null) {
                firstUuid = firstLayer.uuid;
            } else {
                firstUuid = null;
            }
            menuItemRequest.setFirstUuid(StringHelper.INSTANCE.orEmpty(firstUuid));
            LayerInfo secondLayerInfo = menuItemInCart.layerInfo;
            SecondLayerInfo secondLayer;
            String secondUuid;
            if (secondLayerInfo != null && (secondLayer = secondLayerInfo.second) != null) {
                secondUuid = secondLayer.uuid;
            } else {
                secondUuid = null;
            }
            menuItemRequest.setSecondUuid(StringHelper.INSTANCE.orEmpty(secondUuid));
            ToppingRequest toppingRequest = new ToppingRequest(null, null);
            ToppingsInCart toppings = menuItemInCart.toppings;
            ArrayList<Integer> removeIds = null;
            if (toppings != null) {
                Iterable<Topping> remove = toppings.remove;
                if (remove != null) {
                    removeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remove, 10));
                    for (Topping topping : remove) {
                        removeIds.add(Integer.valueOf(Extensions.orDefault(topping.id, 0)));
                    }
                }
            }
            toppingRequest.remove = removeIds;
            ToppingsInCart extraToppings = menuItemInCart.toppings;
            ArrayList<Integer> extraIds = null;
            if (extraToppings != null) {
                Iterable<Topping> extra = extraToppings.extra;
                if (extra != null) {
                    extraIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extra, 10));
                    for (Topping topping : extra) {
                        extraIds.add(Integer.valueOf(Extensions.orDefault(topping.id, 0)));
                    }
                }
            }
            toppingRequest.extra = extraIds;
            menuItemRequest.toppings = toppingRequest;
        }
        return menuItemRequest;
    }

    /** The last cart's chosen lines, added again to the current cart. */
    public final AddMultipleMenuItemRequest build() {
        AddMultipleMenuItemRequest request = new AddMultipleMenuItemRequest();
        request.cartUuid = currentCartUuid;
        request.items = new ArrayList<>();
        for (CartDetailContainData item : roloItems) {
            request.items.add(buildAddRoloRequestData(item));
        }
        return request;
    }

    private AddMenuRequestData buildAddRoloRequestData(CartDetailContainData cartDetailItem) {
        ArrayList<MenuItemRequest> products = new ArrayList<>();
        products.add(buildRoloMenuItemRequest(cartDetailItem.menuItem));
        return new AddMenuRequestData(null, cartDetailItem.productType, null, cartDetailItem.quantity, null, products);
    }
}
