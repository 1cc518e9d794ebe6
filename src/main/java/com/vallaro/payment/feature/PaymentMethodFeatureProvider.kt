/*
 * Gives the picker's features one shared handler, which keeps a reference to the panel last passed
 * to attach. A new attach replaces that reference, and nothing here clears it.
 */
package com.vallaro.payment.feature

import com.vallaro.payment.view.paymentmethod.PaymentMethodFragment

/** The picker's features: its handler holds the panel it is attached to. */
class PaymentMethodFeatureProvider {
    private val handler = PaymentMethodFeatureHandler()

    fun featureHandler(): PaymentMethodFeatureHandler = handler
}

/** Holds the attached panel (the latest one) for the features that act on it. */
class PaymentMethodFeatureHandler {
    var panel: PaymentMethodFragment? = null
        private set

    fun attach(fragment: PaymentMethodFragment) {
        panel = fragment
    }
}
