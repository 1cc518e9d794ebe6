/*
 * Default DisplayMenuItem formatting of a MenuItem's price.
 */
package com.vallaro.core.data.model.menu.display_menu;

import com.vallaro.core.data.model.menu.MenuItem;

import java.util.Locale;

/**
 * Prices with two decimals; the offer price shows only for a product with a coupon.
 */
public class DefaultDisplayMenuItem implements DisplayMenuItem {

    @Override
    public String getDisplayPrice(MenuItem menuItem) {
        // Uses the device locale, so 12.5 prints as 12.50 or 12,50 depending on it; a null price
        // gives an empty string.
        return menuItem.price == null ? "" : String.format(Locale.getDefault(), "%.2f", menuItem.price);
    }

    @Override
    public String getOfferPrice(MenuItem menuItem) {
        return menuItem.hasCoupon() ? getDisplayPrice(menuItem) : "";
    }
}
