package com.vallaro.order_transaction.view.checkout

import com.vallaro.order_transaction.model.data.OrderDetail

import kotlin.jvm.internal.Lambda
import com.vallaro.core.wallet.PriceRequest
import unnamed.StringHelper

/**
 * Fills a price request with the order's total price (0.0 when missing) and its currency.
 */
class PriceRequestInit(
    private val detail: OrderDetail
) : Lambda<Unit>(1), (PriceRequest) -> Unit {
    override fun invoke(priceRequest: PriceRequest) {
        // A missing total becomes "0.0"; a present one keeps Float formatting, so 12.5f is sent as
        // "12.5".
        priceRequest.amount = (detail.totalPrice ?: 0.0f).toString()
        // The currency is taken from the order, so it always matches the order's amount.
        priceRequest.currency = StringHelper.orEmpty(detail.currency)
    }
}
