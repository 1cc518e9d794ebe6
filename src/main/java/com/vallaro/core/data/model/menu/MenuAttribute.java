package com.vallaro.core.data.model.menu;

/**
 * An attribute of a product, such as a party size.
 */
public final class MenuAttribute {
}
