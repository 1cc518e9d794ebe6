/*
 * Holds the cart screen's state as LiveData and one-off event streams, fed by the cart repository
 * through one private runner. The runner raises a loading flag, subscribes off the main thread and
 * hands each returned cart to showCart or to a caller's callback. showCart is the only place the
 * rows, offers, checkout total and remembered cart are set. Row taps and the checkout check later
 * read that remembered cart and the rows built from it. The nested mappers build the line-editing
 * item and the add and update requests from the order manager's current cart id. All subscriptions
 * sit in one disposable container that is cleared with the view model.
 */
package com.vallaro.order_transaction.v2.cart.base

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.checkout.CartDetailItem
import com.vallaro.core.data.model.request.AddMenuRequestData
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest
import com.vallaro.core.data.model.request.MenuItemRequest
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.core.listener.TimePickerModel
import com.vallaro.core.repository.ApiException
import com.vallaro.menu.viewmodel.MenuConfigManager
import com.vallaro.order_transaction.model.data.orderprice.OrderPriceFactory
import com.vallaro.order_transaction.v2.cart.model.CartDetail
import com.vallaro.order_transaction.v2.cart.model.CartLine
import com.vallaro.order_transaction.v2.cart.model.CartOffer
import com.vallaro.order_transaction.v2.cart.model.MainCartRow
import com.vallaro.order_transaction.v2.cart.model.OrderTimeItem
import com.vallaro.order_transaction.v2.cart.model.ProcessCheckoutState
import com.vallaro.order_transaction.v2.cart.model.UpdateCartRequest
import com.vallaro.order_transaction.v2.cart.repository.CartRepository
import com.vallaro.order_transaction.view.cart.customize.mapper.CustomiseOrderItem
import com.vallaro.order_transaction.view.cart.customize.mapper.MutableCustomiseOrderItem
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventLiveData
import unnamed.OrderTimeOfCart
import unnamed.SchedulerProvider

/**
 * The cart screen's state: loads the current cart and shows its rows (lines, coupon input, price lines, the
 * minimum-order message), its offers, its order time and the checkout button; applies coupon codes, adds and
 * updates lines and asks for checkout.
 */
open class BaseMainCartViewModel(
    val cartRepository: CartRepository,
    val orderTransactionManager: OrderTransactionManager,
    val configManager: MenuConfigManager,
) : AbstractViewModel() {
    val customiseItemMapper = CustomiseItemMapper()
    val cartRequestMapper = CartRequestMapper()
    val orderTimeProvider = OrderTimeOfCart(orderTransactionManager)
    val orderTimeRepository = orderTimeProvider

    val loading = MutableLiveData<Boolean>()
    val cartItems = MutableLiveData<List<MainCartRow>>()
    val offerItems = MutableLiveData<List<CartOffer>>()
    val processCheckoutState = MutableLiveData<ProcessCheckoutState>()
    val timePickerConfig = EventLiveData<TimePickerModel>()
    val orderTimeItem = MutableLiveData<OrderTimeItem>()
    val itemChanges = EventLiveData<CartDetail>()
    val minCartError = EventLiveData<String>()
    val openCheckoutEvent = EventLiveData<Unit>()
    val editCartItem = EventLiveData<CartLine>()
    val customiseOrderItem = EventLiveData<CustomiseOrderItem>()

    /** The cart last shown. */
    var cart: CartDetail? = null
        private set

    private val disposables = CompositeDisposable()

    /**
     * Sets the order-time row before any network call, so it shows even when the cart is empty or
     * the request fails. The empty path sets only the rows and leaves cart, offers and the
     * checkout state as they were.
     */
    fun loadCart() {
        orderTimeItem.value = orderTimeProvider.getOrderTimeItem()
        // No cart yet (nothing added): the empty cart, with nothing to ask the backend.
        if (orderTransactionManager.cartId.isEmpty()) cartItems.value = emptyList() else run(cartRepository.getCart())
    }

    fun refresh() = loadCart()

    /**
     * Matches on each line's index field, not its list position. Gives null when no cart has been
     * shown yet or no line has that index.
     */
    fun getCartDetail(id: Int): CartLine? = cart?.items?.firstOrNull { it.index == id }

    /** A tap on a row: the order-time row (position 0) asks for the time picker, a line opens its product. */
    fun onPositionSelected(position: Int) {
        // Row 0 is the order-time row, so list position n maps to cartItems entry n−1. For
        // example, a tap at position 3 reads cartItems[2]. Out-of-range positions and coupon,
        // price or warning rows do nothing.
        if (position == 0) {
            timePickerConfig.value = TimePickerModel(orderTransactionManager.disposition, orderTransactionManager.orderTime)
            return
        }
        (cartItems.value?.getOrNull(position - 1) as? MainCartRow.Line)?.let { editCartItem.value = it.line }
    }

    /**
     * The result replaces the shown cart through showCart. A refused code arrives as an
     * ApiException and goes to errorEvent.
     */
    fun applyCoupon(code: String) = run(cartRepository.applyCoupon(code))

    /**
     * The callback takes the place of showCart, so nothing is shown unless the caller passes the
     * result on to showCart.
     */
    fun addItem(request: AddMultipleMenuItemRequest, callback: (CartDetail) -> Unit) =
        run(cartRepository.addItem(request), callback)

    fun updateCart(request: UpdateCartRequest, callback: (CartDetail) -> Unit) =
        run(cartRepository.updateCart(request), callback)

    /** Checkout opens only when the cart is over its minimum; otherwise the message is told. */
    fun processCheckout() {
        // A null or empty message counts as meeting the minimum, so checkout also opens when no
        // cart has been shown yet.
        val message = cart?.minimumOrderMessage
        if (message.isNullOrEmpty()) openCheckoutEvent.value = Unit else minCartError.value = message
    }

    /** Shows [detail]: the callbacks of updates and additions end here. */
    fun showCart(detail: CartDetail) {
        // The cart is set before the rows, so observers of cartItems that call getCartDetail or
        // processCheckout see the cart those rows came from.
        cart = detail
        cartItems.value = rowsOf(detail)
        offerItems.value = detail.offers
        processCheckoutState.value = ProcessCheckoutState(price(detail.total))
    }

    /** Runs [single]; what the backend refuses (a wrong coupon code ...) is told on the screen. */
    private fun run(single: Single<CartDetail>, callback: (CartDetail) -> Unit = ::showCart) {
        // Set on the calling thread before subscribing. doFinally clears it after success or
        // error, on the ui scheduler.
        loading.value = true
        // Work runs on the io scheduler and results return on the ui scheduler, since
        // LiveData.value may only be set on the main thread. An ApiException goes straight to
        // errorEvent; any other throwable goes to handleError.
        disposables.add(single.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .doFinally { loading.value = false }
            .subscribe({ callback(it) }, { if (it is ApiException) errorEvent.value = it else handleError(it) }))
    }

    /**
     * Rows come in a fixed order: every line, then the coupon input, then the price rows, then the
     * warning if there is one. For example, two lines and a factory answer of three prices give
     * Line, Line, Coupon, Price, Price, Price.
     */
    private fun rowsOf(detail: CartDetail): List<MainCartRow> {
        val rows = mutableListOf<MainCartRow>()
        detail.items.forEach { rows.add(MainCartRow.Line(it)) }
        rows.add(MainCartRow.Coupon)
        // The totals are repacked into core's CartDetailItem so the shared OrderPriceFactory can
        // build the price rows.
        val totals = CartDetailItem(detail.subTotal, detail.total, detail.totalDiscount, detail.taxTotal, detail.taxPercent,
            detail.deliveryFee)
        OrderPriceFactory().getOrderPriceData(totals, true).forEach { rows.add(MainCartRow.Price(it)) }
        // Uses the same emptiness test as processCheckout, so the warning row shows exactly when
        // checkout is refused.
        detail.minimumOrderMessage?.takeIf { it.isNotEmpty() }?.let { rows.add(MainCartRow.MinimumWarning(it)) }
        return rows
    }

    /**
     * Rounds to two decimals and shows a null total as zero; for example, 12.5 becomes "12.50".
     * String.format uses the device's default locale for the decimal separator.
     */
    private fun price(value: Double?) = String.format("%.2f", value ?: 0.0)

    override fun onCleared() {
        // Disposes pending cart requests so their callbacks no longer set LiveData once the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }

    /** A cart line as the customise sheet edits it: a condiment may go to zero (AppConfig.reduceQtyZero). */
    class CustomiseItemMapper {
        /**
         * Takes the id from cartItem and the quantity, name and condiment flag from detail. A
         * missing name becomes an empty string, and the final argument is 0 for a condiment and 1
         * otherwise.
         */
        fun map(cartItem: CartLine, detail: CartLine, maxQuantity: Int): CustomiseOrderItem = MutableCustomiseOrderItem(
            cartItem.index, detail.quantity, detail.name.orEmpty(), emptyList(), detail.condiment, true, maxQuantity,
            if (detail.condiment) 0 else 1
        )
    }

    /** The requests the cart's actions send. */
    class CartRequestMapper {
        /**
         * Adds one unit of a single product to the current cart; the other AddMenuRequestData
         * fields stay null.
         */
        fun toAddHungryItemRequest(menuItem: String, manager: OrderTransactionManager) = AddMultipleMenuItemRequest().apply {
            cartUuid = manager.cartId
            items = arrayListOf(AddMenuRequestData(null, null, null, 1, null,
                listOf(MenuItemRequest().apply { productUuid = menuItem })))
        }

        /**
         * Sends only this offer, keyed by its id, with its current ticked state.
         */
        fun toUpdateOfferRequest(manager: OrderTransactionManager, offer: CartOffer) =
            UpdateCartRequest(manager.cartId, offers = mapOf(offer.id.orEmpty() to offer.isChecked))

        /**
         * Takes the order time and order type from the manager's current state and sends no offers
         * or quantities.
         */
        fun build(manager: OrderTransactionManager, orderTime: Long?) =
            UpdateCartRequest(manager.cartId, orderTime = manager.orderTimeRequest(), orderType = manager.disposition?.getOrderType())

        /**
         * Keys the new quantity by the item's id as text; for example, id 3 at quantity 2 sends
         * {"3": 2}.
         */
        fun toQuantityRequest(manager: OrderTransactionManager, item: CustomiseOrderItem) =
            UpdateCartRequest(manager.cartId, quantities = mapOf(item.id.toString() to item.quantity))
    }
}
