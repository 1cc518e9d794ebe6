/*
 * Declares a substitutable provider of a payment method's title view, with
 * DefaultPaymentMethodViewImpl named as its default implementation.
 */
package com.vallaro.payment.view.paymentmethod;

import android.content.Context;
import android.view.View;

import com.vallaro.core.helpers.factory.Substitutable;
import unnamed.DefaultImplementation;

@DefaultImplementation(clazz = DefaultPaymentMethodViewImpl.class)
public interface PaymentMethodViewProvider extends Substitutable {
    View getTitleView(int tileStringId, Context context);
}
