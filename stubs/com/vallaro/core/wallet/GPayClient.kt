/*
 * STAND-IN for the wallet payment service (Google Pay), which needs Google Play services on a device: the
 * members checkout and its payment picker call, doing the client's job plainly (see README).
 */
package com.vallaro.core.wallet

import com.vallaro.core.base.BaseActivity

/** What the wallet is asked to charge: the amount and its currency. */
class PriceRequest {
    var amount: String = "0"
    var currency: String = ""
}

/**
 * The wallet client of [activity]: not ready to pay unless [readyToPay] is set; a payment request fills its
 * [PriceRequest] by the caller's block, then declines ([onPaymentError]) unless [paymentToken] is set, in
 * which case it pays ([onPaymentSuccess] with the token and the request's payload).
 */
class GPayClient(val activity: BaseActivity) {
    var onPaymentSuccess: (String, Any?) -> Unit = { _, _ -> }
    var onPaymentError: (Throwable) -> Unit = {}

    /** The last request charged or declined. */
    var lastPriceRequest: PriceRequest? = null
        private set

    fun isReadyToPay(callback: (Boolean) -> Unit) {
        callback(readyToPay)
    }

    fun requestPayment(payload: Any?, block: (PriceRequest) -> Unit) {
        val request = PriceRequest().also(block)
        lastPriceRequest = request
        val token = paymentToken
        if (token == null) onPaymentError(IllegalStateException("declined")) else onPaymentSuccess(token, payload)
    }

    companion object {
        /** The wallet has a card to pay with (a test sets it). */
        @JvmStatic
        var readyToPay: Boolean = false

        /** The token a payment is approved with; null: payments are declined (a test sets it). */
        @JvmStatic
        var paymentToken: String? = null
    }
}
