/*
 * Holds the order's where, when and cart for the screens and sends cart changes through ApiClient.
 * addToCart and updateCartItem wrap the blocking POST in Single.fromCallable, so nothing is sent
 * until subscription, and the call runs on whatever scheduler the subscriber chose. Any exception
 * from the call reaches onError and leaves the current cart unchanged. On success the answered
 * cart is posted to currentCart, whose setValue override keeps the session's cart badge in step.
 * orderTimeRequest takes the zone from the picker first, then from the disposition, and passes
 * null when neither has one.
 */
package com.vallaro.core.helpers

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.data.model.checkout.UpdateItemRequest
import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest
import com.vallaro.core.data.model.request.OrderTimeRequestImpl
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.repository.ApiClient
import io.reactivex.Single
import unnamed.AppConfig
import unnamed.Cart

/**
 * The order being made: where and when (the disposition and the chosen order time) and the cart the lines go
 * to. The cart is created by the backend with the first line added.
 */
class OrderTransactionManager(private val api: ApiClient, private val session: SessionManager) {
    /**
     * Set by the screens; orderTimeRequest falls back to its time zone when the picker gave none.
     */
    var disposition: Disposition? = null

    /** The chosen order time (ms); null orders for now. */
    var selectedOrderTime: Long? = null

    /** The cart's name for [selectedOrderTime]. */
    var orderTime: Long?
        get() = selectedOrderTime
        set(value) {
            // orderTime and selectedOrderTime share this one field, so writing either changes
            // both.
            selectedOrderTime = value
        }

    /** The time zone the picker chose the order time in; the disposition's when none. */
    var timeZoneId: String? = null

    /** The picker's quote time (its text for the chosen time). */
    val quoteTime: String?
        get() = storedQuoteTime

    /**
     * Written only through setQuoteTime, which Java callers use; Kotlin callers read it through
     * quoteTime.
     */
    private var storedQuoteTime: String? = null

    fun setQuoteTime(quoteTime: String?) {
        storedQuoteTime = quoteTime
    }

    /** The current cart; the toolbar's badge (the session's cart count) follows it, 0 when the cart goes. */
    @JvmField val currentCart = object : MutableLiveData<Cart?>() {
        override fun setValue(value: Cart?) {
            super.setValue(value)
            // A null cart, or a cart with no number, shows 0 on the badge. postValue from
            // addToCart and updateCartItem also ends in this override on the main thread, so the
            // badge is always written there.
            session.cartData.value = value?.number ?: 0
        }
    }

    /** The current cart's uuid; empty while there is no cart. */
    val cartId: String
        get() = currentCart.value?.uuid.orEmpty()

    /**
     * Any chosen time counts; only a null time means ordering for now.
     */
    fun isAdvanceOrder(): Boolean = selectedOrderTime != null

    fun isFavoriteEnabled(): Boolean = AppConfig.isFavoriteEnabled

    /** The order time as the menu and cart requests send it (UTC), now when none was chosen. */
    fun orderTimeRequest(): String = OrderTimeRequestImpl(selectedOrderTime, timeZoneId ?: disposition?.getTimezone()).orderTimeUTC0

    /** Adds the request's lines (POST /carts/items); the cart answered becomes the current cart. */
    fun addToCart(request: AddMultipleMenuItemRequest): Single<Cart> =
        Single.fromCallable { api.post<Cart>("carts/items", request, Cart::class.java) }
            .doOnSuccess { currentCart.postValue(it) }

    /** Changes a line of the cart (POST /carts, the line named by its menu_item_id); the cart answered becomes the current cart. */
    fun updateCartItem(request: UpdateItemRequest): Single<Cart> =
        Single.fromCallable { api.post<Cart>("carts", request, Cart::class.java) }
            .doOnSuccess { currentCart.postValue(it) }
}
