/*
 * Serializable cart line that groups CartDetail products under one quantity; id picks which
 * existing line a change applies to.
 */
package com.vallaro.core.data.mapper.cart;

import java.io.Serializable;
import java.util.List;

/**
 * A line of the cart: its products and quantity, and its id in the cart (the line an update changes).
 */
public final class CartItem implements Serializable {
    public List<CartDetail> products;
    public Integer quantity;
    public Integer id;
}
