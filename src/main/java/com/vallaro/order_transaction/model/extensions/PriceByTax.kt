package com.vallaro.order_transaction.model.extensions

import java.io.Serializable

/** The items of one tax rate in an order: their total price (tax included) and the tax part in it. */
class PriceByTax(
    @JvmField var taxRate: Int,
    @JvmField var taxValue: Double,
    @JvmField var totalPrice: Double
) : Serializable
