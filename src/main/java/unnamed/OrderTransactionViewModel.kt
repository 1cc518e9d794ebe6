/*
 * Drives checkout. initCheckoutData fills the contact, disposition, time and prices, and checkOut
 * places the order or reopens payment for one already placed. The order is then routed by the
 * payment method's class to one of three events. Every backend call goes through run, which
 * toggles loading, subscribes on the I/O scheduler, delivers on the UI scheduler and sorts
 * failures. orderDetail is set by a successful checkOut and stops cart reloads and new orders
 * until cleanViewModelData clears it.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.annotations.SerializedName
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.data.model.disposition.DispositionDelivery
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.repository.ApiException
import com.vallaro.core.repository.ConfigRepository
import com.vallaro.order_transaction.model.data.OrderDetail
import com.vallaro.order_transaction.repository.OrderRepository
import com.vallaro.order_transaction.v2.cart.model.CartDetail
import com.vallaro.order_transaction.v2.cart.model.UpdateCartRequest
import com.vallaro.order_transaction.v2.cart.repository.CartRepository
import com.vallaro.payment.data.model.CashPaymentChangeFor
import com.vallaro.payment.data.model.GooglePayMethod
import com.vallaro.payment.data.model.ItemPayment
import com.vallaro.payment.data.model.OnlinePaymentMethodWebView
import com.vallaro.payment.repository.PaymentRepository
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

/** The cart's prices as checkout reads them: the subtotal, the coupon's discount, the total and the number of lines. */
class CheckoutInfo(val subTotal: Double?, val coupon: CheckoutCoupon?, val total: Double?, val lineCount: Int)

class CheckoutCoupon(val code: String?, val totalDiscount: Double?)

/** What the place-order bar shows of [CheckoutInfo]. */
class CheckoutInfoData(val totalPrice: Double?, val lineCount: Int)

/** The order checkout places (POST /checkout). */
class CheckoutRequest(
    @SerializedName("cart_uuid") val cartUuid: String,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("payment_method") val paymentMethod: String,
    @SerializedName("change_for") val changeFor: String?,
    @SerializedName("order_type") val orderType: String?,
    /** The order time in UTC (yyyy-MM-dd HH:mm:ss); none: as soon as possible. */
    @SerializedName("order_time") val orderTime: String?,
    @SerializedName("address") val address: CheckoutAddressParam?,
    @SerializedName("receipt") val receipt: CheckOutOrderReceiptParam?,
    /** What the customer's reward pays of the order. */
    @SerializedName("punch") val punch: Double?,
    @SerializedName("extended_params") val extendedParams: Map<String, Any?>,
)

/**
 * Checkout's state: the contact, disposition, time and prices it shows, the picked kind of payment, and the order
 * it places ([checkOut]), handed to the stream its kind of payment is paid through. The cart it reads is the
 * app's one cart ([ShoppingCart]). A placed order is done with once paid ([cleanViewModelData]): the success
 * members act once per order.
 */
class OrderTransactionViewModel(
    val cartRepository: CartRepository,
    val appConfigRepository: ConfigRepository,
    private val orderRepository: OrderRepository,
    private val paymentRepository: PaymentRepository,
    private val manager: OrderTransactionManager,
    private val sessionManager: SessionManager,
    private val tracker: AnalyticsTracker,
) : AbstractViewModel() {
    /** The screen's saved scroll position. */
    var saveInstance = Bundle()

    /**
     * A getter, not a field: each read asks ShoppingCart.getInstance() again.
     */
    val shoppingCart: ShoppingCart
        get() = ShoppingCart.getInstance()

    /** The disposition shown is the one checkout opened with (no time picked on checkout since). */
    val isDispositionInitial = AtomicBoolean(true)

    /** The placed order not yet paid; null before ordering and once paid. */
    var orderDetail: OrderDetail? = null
        /**
         * Set only in this class: by a successful checkOut, and back to null by
         * cleanViewModelData.
         */
        private set

    val checkoutInfo = MutableLiveData<CheckoutInfo>()
    /**
     * Rebuilt from each new CheckoutInfo, keeping only the total and the line count.
     */
    val checkoutInfoData: LiveData<CheckoutInfoData> =
        Transformations.map(checkoutInfo) { CheckoutInfoData(it.total, it.lineCount) }
    val name = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val emailShopping = MutableLiveData<String>()
    val checkoutDataList = MutableLiveData<List<String>>()
    val selectedTime = MutableLiveData<Long?>()
    private val disposition = MutableLiveData<Disposition>()

    /** The backend refused the order's time (the outlet can't serve it then); null once told. */
    val outOfServiceTime = MutableLiveData<ApiException?>()
    /**
     * A null exception maps to a null message, so clearing outOfServiceTime also clears the
     * message.
     */
    val outOfServiceTimeMessage: LiveData<String?> = Transformations.map(outOfServiceTime) { it?.message }

    val offlineMethodSelected = MutableLiveData<ItemPayment>()
    val mobileMethodSelected = MutableLiveData<ItemPayment>()
    val onlinePaymentMethodEntity = MutableLiveData<ItemPayment>()

    /** The placed order, by the kind of payment it is paid with: at the door, on the web page, by the wallet. */
    val paymentTransactionOrder = EventLiveData<OrderDetail>()
    val onlinePaymentOrder = EventLiveData<OrderDetail>()
    val googlePayOrder = EventLiveData<OrderDetail>()
    val loading = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    fun dispositionData(): LiveData<Disposition> = disposition

    /**
     * The customer's contact, the disposition, the order time and the cart's prices. Once an order is placed and
     * awaits its payment, its cart is gone: the prices shown stay those of that order's cart.
     */
    fun initCheckoutData() {
        val user = sessionManager.getUser()
        // Only the name parts present are joined: first name "Ana" with no last name gives "Ana".
        // No user gives an empty string.
        name.value = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        phone.value = user?.phone.orEmpty()
        emailShopping.value = user?.email.orEmpty()
        // With no disposition selected, the disposition and the address list keep their old
        // values. A non-delivery disposition gives an empty address list.
        shoppingCart.selectDisposition?.let {
            disposition.value = it
            checkoutDataList.value = listOfNotNull((it as? DispositionDelivery)?.address)
        }
        selectedTime.value = shoppingCart.selectedTime
        // The cart is fetched only while no placed order is waiting for payment.
        if (orderDetail == null) run(cartRepository.getCart(), ::showCart)
    }

    /**
     * Places the order, paid by [paymentMethod], and hands it to the stream of that kind of payment. An order placed
     * before whose payment did not go through is not placed again: its payment is opened anew by [paymentMethod].
     * A time the outlet can't serve is told by [outOfServiceTime].
     */
    fun checkOut(
        paymentMethod: ItemPayment?,
        orderAddress: CheckoutAddressParam?,
        orderReceipt: CheckOutOrderReceiptParam?,
        punch: Double?,
        extendedParams: Map<String, Any?> = emptyMap()
    ) {
        // Without a payment method, nothing happens.
        val method = paymentMethod ?: return
        val placed = orderDetail
        val order = if (placed != null) {
            // Reopens payment for the held order with the new method's code, then passes that same
            // order on so the events below fire with it.
            paymentRepository.open(placed.orderUUID.orEmpty(), method.getPaymentCode()).map { placed }
        } else {
            // The order time is sent only when a time was picked, and is null otherwise. The
            // change-for value is sent only for a cash method.
            orderRepository.placeOrder(CheckoutRequest(manager.cartId, sessionManager.customerId, method.getPaymentCode(),
                (method as? CashPaymentChangeFor)?.changeForValue, shoppingCart.selectDisposition?.orderType,
                shoppingCart.selectedTime?.let { manager.orderTimeRequest() }, orderAddress, orderReceipt, punch, extendedParams))
        }
        // On success the order is stored first. Then exactly one event fires, chosen by the
        // method's class: Google Pay, the web page, or any other method as payment at the door.
        run(order) {
            orderDetail = it
            when (method) {
                is GooglePayMethod -> googlePayOrder.value = it
                is OnlinePaymentMethodWebView -> onlinePaymentOrder.value = it
                else -> paymentTransactionOrder.value = it
            }
        }
    }

    /**
     * 0.0 until the cart's prices arrive, or when the total is null.
     */
    fun getTotalPrice(): Double = checkoutInfo.value?.total ?: 0.0

    /** The total with the card machine's surcharge ([mobilePaymentPrice]). */
    fun getTotalWithMobilePayment(totalPrice: Double, mobilePaymentPrice: Double?): Double =
        totalPrice + (mobilePaymentPrice ?: 0.0)

    /** The place-order bar shows while the cart has lines. */
    fun cartCheckoutVisible(data: CheckoutInfoData): Boolean = data.lineCount > 0

    fun updateTime(time: Long?) {
        // Writes to the singleton cart too, so saveLastOrderTime and later checkouts read the same
        // time.
        shoppingCart.selectedTime = time
        selectedTime.value = time
    }

    /** The cart takes the order time [orderTime] (and the disposition's order type); its prices are shown again. */
    fun updateCartInfoWithDisposition(orderTime: Long?, isInitial: Boolean) {
        // The flag is set before the request goes out, whether the request succeeds or not.
        isDispositionInitial.set(isInitial)
        // The manager's time is set first, before orderTimeRequest() is called for the request.
        manager.orderTime = orderTime
        run(cartRepository.updateCart(UpdateCartRequest(manager.cartId, manager.orderTimeRequest(),
            shoppingCart.selectDisposition?.orderType)), ::showCart)
    }

    /**
     * The placed order's outlet name is used first. Before ordering, the disposition's outlet code
     * is used, or an empty string.
     */
    fun getStoreName(): String = orderDetail?.outletName ?: shoppingCart.selectDisposition?.outletCode.orEmpty()

    fun getStorePhone(): String = orderDetail?.outletPhone.orEmpty()

    fun saveLastOrderTime() {
        // Saves only once an order is placed. The picked time is kept, or the current clock time
        // when no time was picked.
        if (orderDetail != null) shoppingCart.lastOrderTime = shoppingCart.selectedTime ?: System.currentTimeMillis()
    }

    fun saveLastOrder() {
        // Does nothing when no order is held.
        orderDetail?.let { shoppingCart.lastOrder = it }
    }

    /** The paid order is done with. */
    fun cleanViewModelData() {
        // Once cleared, the next initCheckoutData loads the cart again and the next checkOut
        // places a new order.
        orderDetail = null
    }

    /**
     * Logs the current total, which is 0.0 before the prices load.
     */
    fun trackBeginCheckout() = tracker.logEvent(mapOf("event" to "begin_checkout", "value" to getTotalPrice()))

    fun eventShippingInfo() = tracker.logEvent(mapOf("event" to "add_shipping_info", "order_type" to disposition.value?.orderType))

    fun paymentEvent(itemPayment: ItemPayment) =
        tracker.logEvent(mapOf("event" to "add_payment_info", "payment_type" to itemPayment.getPaymentCode()))

    fun trackPaymentSuccess() {
        // Logs only while a placed order is held, so it must run before cleanViewModelData.
        orderDetail?.let { tracker.logEvent(mapOf("event" to "purchase", "order_number" to it.orderNumber, "value" to it.totalPrice)) }
    }

    fun logCurbsideEvent(event: String) = tracker.logEvent(mapOf("event" to event))

    /** The behaviour-scoring page mark [page] of this screen. */
    fun recordNuData(page: String) = tracker.logEvent(mapOf("event" to "nudata", "page" to page))

    private fun showCart(cart: CartDetail) {
        // The line count is the cart's number of items, which cartCheckoutVisible uses to show or
        // hide the bar.
        checkoutInfo.value = CheckoutInfo(cart.subTotal, CheckoutCoupon(cart.couponCode, cart.totalDiscount), cart.total, cart.items.size)
    }

    private fun <T> run(single: Single<T>, onSuccess: (T) -> Unit) {
        // loading turns on at once and off in doFinally, which runs after success, after an error,
        // and when disposed.
        loading.value = true
        disposables.add(single.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .doFinally { loading.value = false }
            .subscribe(onSuccess) {
                // A 409 ApiException goes to outOfServiceTime, any other ApiException to
                // errorEvent, and anything else to handleError.
                if (it is ApiException && it.status == OUT_OF_SERVICE_TIME) outOfServiceTime.value = it
                else if (it is ApiException) errorEvent.value = it else handleError(it)
            })
    }

    override fun onCleared() {
        // Disposing a call still running also fires its doFinally, so loading turns off.
        disposables.clear()
        super.onCleared()
    }

    private companion object {
        /** The backend's answer to an order time the outlet can't serve. */
        const val OUT_OF_SERVICE_TIME = 409
    }
}
