package com.vallaro.core.data.model.checkout;

/**
 * An item of a cart as the cart API gives it.
 */
public final class CartDetailContainData {
}
