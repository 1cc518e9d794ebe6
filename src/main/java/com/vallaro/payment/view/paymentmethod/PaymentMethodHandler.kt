/*
 * The contract between checkout and its payment panel: read the chosen method and check it is
 * valid, get the card-machine item, and turn methods off or on by their code.
 */
package com.vallaro.payment.view.paymentmethod

import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.payment.data.model.ItemPayment

/** What checkout asks of its payment panel. */
interface PaymentMethodHandler {
    fun getMobilePaymentMethodItem(): MenuItem?

    fun getPaymentMethodSelected(): ItemPayment?

    fun isPaymentMethodSelected(): Boolean

    fun isPaymentDataValid(): Boolean

    fun addDisabledPaymentMethods(methodCode: String)

    fun removeDisabledPaymentMethods(methodCode: String)
}
