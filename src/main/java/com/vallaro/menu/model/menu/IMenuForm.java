/*
 * Contract for a product screen's editable state: the chosen item and quantity, whether a required
 * pick is still missing, coupon use, and unit and total price. The form becomes a cart call in one
 * of two ways: an add request for a cart and disposition, or an update request for an existing
 * line made with the OrderTransactionManager.
 */
package com.vallaro.menu.model.menu;

import com.vallaro.core.data.model.checkout.UpdateItemRequest;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.helpers.OrderTransactionManager;

/**
 * What a product screen fills in: priced, and built into the cart's add or update request.
 */
public interface IMenuForm {
    MenuItem getMenuItem();

    int getQuantity();

    boolean isSelectionEmpty();

    boolean getHasCoupon();

    double getPrice();

    double getTotalPrice();

    AddMultipleMenuItemRequest buildRequest(String cartId, Disposition disposition);

    UpdateItemRequest buildUpdateRequest(OrderTransactionManager manager, Integer menuItemId);
}
