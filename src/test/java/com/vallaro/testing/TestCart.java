/*
 * Builds one request holding a single item entry of the given quantity, whose product list has one
 * MenuItemRequest naming the product UUID. The request is addressed to the cart id that the
 * Koin-provided OrderTransactionManager holds when add is called.
 */
package com.vallaro.testing;

import com.vallaro.core.data.model.request.AddMenuRequestData;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.data.model.request.MenuItemRequest;
import com.vallaro.core.helpers.OrderTransactionManager;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

/** The request that adds [quantity] of a menu item to the app's current cart, as the tests that order fill it. */
public final class TestCart {
    private TestCart() {
    }

    public static AddMultipleMenuItemRequest add(String uuid, int quantity) {
        MenuItemRequest product = new MenuItemRequest();
        product.productUuid = uuid;
        List<MenuItemRequest> products = new ArrayList<>();
        products.add(product);
        AddMultipleMenuItemRequest request = new AddMultipleMenuItemRequest();
        // Read at call time, so the request targets whichever cart is current then.
        request.cartUuid = KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).getCartId();
        request.items = new ArrayList<>();
        request.items.add(new AddMenuRequestData(null, null, null, quantity, null, products));
        return request;
    }
}
