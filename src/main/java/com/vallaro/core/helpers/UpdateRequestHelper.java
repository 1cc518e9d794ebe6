/*
 * Fills only the cart uuid of a new UpdateItemRequest, taken from
 * OrderTransactionManager.getCartId, so the uuid is the empty string while no cart exists.
 */
package com.vallaro.core.helpers;

import com.vallaro.core.data.model.checkout.UpdateItemRequest;
import com.vallaro.menu.model.menu.IMenuForm;

/**
 * Starts the update request of a cart line from the manager's current cart.
 */
public final class UpdateRequestHelper {
    private UpdateRequestHelper() {
    }

    public static UpdateItemRequest createUpdateRequest(IMenuForm form, OrderTransactionManager manager) {
        UpdateItemRequest request = new UpdateItemRequest();
        request.cartUuid = manager.getCartId();
        return request;
    }
}
