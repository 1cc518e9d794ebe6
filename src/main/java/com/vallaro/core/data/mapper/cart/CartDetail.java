package com.vallaro.core.data.mapper.cart;

/**
 * One product of a cart line with the size it was ordered in.
 */
public final class CartDetail {
    public String productUuid;
    public String firstUuid;
    public String secondUuid;
}
