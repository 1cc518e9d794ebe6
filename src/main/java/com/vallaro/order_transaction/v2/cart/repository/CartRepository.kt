/*
 * Wraps the backend calls for the current cart as lazy Singles, so nothing is sent until the view
 * model subscribes. The get and coupon calls read the manager's cart id at that moment, not when
 * the Single is built.
 */
package com.vallaro.order_transaction.v2.cart.repository

import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.core.repository.ApiClient
import com.vallaro.order_transaction.v2.cart.model.CartDetail
import com.vallaro.order_transaction.v2.cart.model.UpdateCartRequest
import io.reactivex.Single

/** The current cart on the backend: read it, update it, apply a coupon code, add lines; clear it once ordered. */
class CartRepository(private val api: ApiClient, private val manager: OrderTransactionManager) {

    fun getCart(): Single<CartDetail> = Single.fromCallable {
        api.get<CartDetail>("carts?cart_uuid=${manager.cartId}", CartDetail::class.java)
    }

    fun updateCart(request: UpdateCartRequest): Single<CartDetail> = Single.fromCallable {
        api.post<CartDetail>("carts", request, CartDetail::class.java)
    }

    fun applyCoupon(code: String): Single<CartDetail> = Single.fromCallable {
        api.post<CartDetail>("carts/coupon", mapOf("cart_uuid" to manager.cartId, "code" to code), CartDetail::class.java)
    }

    /**
     * Adds through the manager and then rereads the whole cart, so the result is the fresh cart.
     * getCart runs only after the add succeeds.
     */
    fun addItem(request: AddMultipleMenuItemRequest): Single<CartDetail> =
        manager.addToCart(request).flatMap { getCart() }

    /** The cart is done with (ordered): there is no current cart any more. */
    fun clear() {
        // postValue may be called from any thread; observers see null later, on the main thread.
        manager.currentCart.postValue(null)
    }
}
