package com.vallaro.order_transaction.view.checkout

import com.vallaro.order_transaction.model.data.OrderDetail

import unnamed.f08
import unnamed.iz7
import unnamed.q34
import unnamed.sy2

/**
 * Fills a price request with the order's total price (0.0 when missing) and its currency.
 */
class PriceRequestInit(
    private val detail: OrderDetail
) : f08<Unit>(1), iz7<q34, Unit> {
    override fun invoke(priceRequest: q34) {
        // A missing total becomes "0.0"; a present one keeps Float formatting, so 12.5f is sent as
        // "12.5".
        priceRequest.amount = (detail.totalPrice ?: 0.0f).toString()
        // The currency is taken from the order, so it always matches the order's amount.
        priceRequest.currency = sy2.f0(detail.currency)
    }
}
