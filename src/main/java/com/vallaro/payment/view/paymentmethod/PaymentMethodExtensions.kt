package com.vallaro.payment.view.paymentmethod

import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.helpers.OrderTransactionManager

/** The outlet's code, which the picker builds its methods for. */
fun Disposition.storeCode(): String? = outletCode

/** The order type shown for the disposition ("delivery" or "collection"). */
fun Disposition.displayOrderType(): String? = orderType

/** The order's type, from its disposition. */
val OrderTransactionManager.orderType: String?
    get() = disposition?.orderType
