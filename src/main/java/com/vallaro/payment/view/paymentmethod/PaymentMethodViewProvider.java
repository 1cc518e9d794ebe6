package com.vallaro.payment.view.paymentmethod;

import android.content.Context;
import android.view.View;

import unnamed.Substitutable;
import unnamed.Substitute;

@Substitute(clazz = DefaultPaymentMethodViewImpl.class)
public interface PaymentMethodViewProvider extends Substitutable {
    View getTitleView(int tileStringId, Context context);
}
