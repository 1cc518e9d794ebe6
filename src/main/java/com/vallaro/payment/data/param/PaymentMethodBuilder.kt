/*
 * Builds the ordered list of payment methods from the three values it is given, and the picker
 * shows them in this order.
 */
package com.vallaro.payment.data.param

import com.vallaro.payment.data.model.CashPaymentChangeFor
import com.vallaro.payment.data.model.CashPaymentMethod
import com.vallaro.payment.data.model.GooglePayMethod
import com.vallaro.payment.data.model.ItemPayment
import com.vallaro.payment.data.model.MobileEFTPOS
import com.vallaro.payment.data.model.OnlinePaymentMethodWebView
import com.vallaro.payment.data.model.OnlinePaymentMethodWebViewHasTokenizeCard

/**
 * The methods an order can be paid by, built on the device (no endpoint serves them): with no outlet, none;
 * a delivery ([serverType] "delivery") is paid in cash with change or by the card machine at the door, a
 * collection in cash at the counter; both online (with the saved cards when [enableTokenizationCard]) and
 * by the wallet.
 */
class PaymentMethodBuilder(
    private val dispositionCode: String?,
    private val serverType: String?,
    private val enableTokenizationCard: Boolean
) {
    fun build(): List<ItemPayment> {
        // A null or empty disposition code gives an empty list. PaymentViewModel.isCashOnly reads
        // an empty list as a cash-only order when the order has a disposition.
        if (dispositionCode.isNullOrEmpty()) return emptyList()
        val methods = ArrayList<ItemPayment>()
        // An exact, case-sensitive match: null or any other value, for example "Delivery", takes
        // the counter-cash branch.
        if (serverType == "delivery") {
            methods.add(CashPaymentChangeFor())
            methods.add(MobileEFTPOS())
        } else {
            methods.add(CashPaymentMethod())
        }
        // Each call creates new instances, so state on the rows of an earlier list, such as a
        // change note or a picked card, is not carried over.
        methods.add(if (enableTokenizationCard) OnlinePaymentMethodWebViewHasTokenizeCard() else OnlinePaymentMethodWebView())
        methods.add(GooglePayMethod())
        return methods
    }
}
