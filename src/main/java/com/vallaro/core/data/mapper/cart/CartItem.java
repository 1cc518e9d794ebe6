package com.vallaro.core.data.mapper.cart;

import java.util.List;

/**
 * A line of the cart: its products and quantity.
 */
public final class CartItem {
    public List<CartDetail> products;
    public Integer quantity;
}
