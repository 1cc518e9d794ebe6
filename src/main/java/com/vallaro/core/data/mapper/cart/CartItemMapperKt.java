package com.vallaro.core.data.mapper.cart;

import com.vallaro.core.data.model.checkout.CartDetailContainData;
import com.vallaro.core.data.model.checkout.LayerInfo;
import com.vallaro.core.data.model.checkout.MenuItemInCart;
import com.vallaro.core.data.model.checkout.ToppingsInCart;
import com.vallaro.core.data.model.menu.Topping;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

@Metadata(
        d1 = {"\0*\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u001a\f\u0010\u0003\u001a\u0004\u0018\u00010\u0004*\u00020\u0005\u001a\n\u0010\u0006\u001a\u00020\u0007*\u00020\b\u001a\n\u0010\t\u001a\u00020\n*\u00020\u000b\u00a8\u0006\f"},
        d2 = {"toCartDetail", "Lcom/vallaro/core/data/mapper/cart/CartDetail;", "Lcom/vallaro/core/data/model/checkout/MenuItemInCart;", "toCartItem", "Lcom/vallaro/core/data/mapper/cart/CartItem;", "Lcom/vallaro/core/data/model/checkout/CartDetailContainData;", "toToppingData", "Lcom/vallaro/core/data/mapper/cart/ToppingData;", "Lcom/vallaro/core/data/model/checkout/ToppingsInCart;", "toToppingDetail", "Lcom/vallaro/core/data/mapper/cart/ToppingDetail;", "Lcom/vallaro/core/data/model/menu/Topping;", "ph-core_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class CartItemMapperKt {
    /** The cart's item as the product screens edit it: its product (size, crust, toppings) and quantity; null without a product. */
    public static CartItem toCartItem(CartDetailContainData data) {
        if (data.menuItem == null) {
            return null;
        }
        CartItem item = new CartItem();
        item.products = new ArrayList<>();
        item.products.add(toCartDetail(data.menuItem));
        item.quantity = data.quantity;
        return item;
    }

    public static CartDetail toCartDetail(MenuItemInCart menuItem) {
        CartDetail detail = new CartDetail();
        detail.productUuid = menuItem.productUuid;
        LayerInfo layers = menuItem.layerInfo;
        detail.firstUuid = layers != null && layers.first != null ? layers.first.uuid : null;
        detail.secondUuid = layers != null && layers.second != null ? layers.second.uuid : null;
        detail.toppings = menuItem.toppings != null ? toToppingData(menuItem.toppings) : null;
        return detail;
    }

    public static ToppingData toToppingData(ToppingsInCart toppings) {
        ToppingData data = new ToppingData();
        data.remove = ids(toppings.remove);
        data.extra = ids(toppings.extra);
        return data;
    }

    private static List<Integer> ids(List<Topping> toppings) {
        List<Integer> ids = new ArrayList<>();
        if (toppings != null) {
            for (Topping topping : toppings) {
                ids.add(topping.id);
            }
        }
        return ids;
    }
}
