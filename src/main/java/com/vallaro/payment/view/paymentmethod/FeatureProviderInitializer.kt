/*
 * Supplies the payment method feature provider on demand: as a function object, each call looks it
 * up in the Koin container reached through the given component callbacks, passing the optional
 * qualifier and parameters.
 */
package com.vallaro.payment.view.paymentmethod

import android.content.ComponentCallbacks
import com.vallaro.payment.feature.PaymentMethodFeatureProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FeatureProviderInitializer(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> PaymentMethodFeatureProvider {
    override fun invoke(): PaymentMethodFeatureProvider {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
