/*
 * Two callback contracts for the payment picker: one for the full host, told of picks and of list
 * changes, and a smaller one told of picks only.
 */
package com.vallaro.payment.listener

import com.vallaro.payment.data.model.ItemPayment

/** The picker's host: told of each pick and of each new list of methods. */
interface PaymentMethodListener {
    fun onItemPaymentSelected(itemPayment: ItemPayment)

    fun onPaymentMethodsChanged(paymentMethods: List<ItemPayment>)
}

/** Told of each pick. */
interface PaymentMethodSelectedListener {
    fun onItemPaymentSelected(itemPayment: ItemPayment)
}
