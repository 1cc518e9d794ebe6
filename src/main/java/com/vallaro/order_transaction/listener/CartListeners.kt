/*
 * Two callback interfaces the cart code calls on its host, each passing cart data or a function
 * back to it.
 */
package com.vallaro.order_transaction.listener

import com.vallaro.order_transaction.v2.cart.model.CartDetail
import com.vallaro.order_transaction.v2.cart.model.CartLine

/** The host that opens the coupon screen for the cart; the picked coupon's code goes to [callback]. */
interface OnOpenCouponListener {
    fun onOpenCoupon(callback: (String) -> Unit)
}

/** The host told of the cart's events: an item added, a line to edit, the cart screen gone. */
interface OrderTransactionListener {
    /**
     * onOrderTimeChange arrives with the cart detail as a function the host may run; this
     * interface does not fix when.
     */
    fun onItemChanges(data: CartDetail, onOrderTimeChange: () -> Unit)

    fun onEditCartItem(data: CartLine)

    fun onCartDestroyed()
}
