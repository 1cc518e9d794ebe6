/*
 * Declares the Parcelable data the online payment screen reads: payment URL, waiting time, order
 * number, order UUID and payment method code.
 */
package com.vallaro.payment.data.param;

import android.os.Parcelable;

/**
 * Param to pass to [OnlinePaymentFragment]
 */
public interface OnlinePaymentParam extends Parcelable {

    String getPaymentUrl();
    int getPaymentWaitingTime();
    String getOrderNumber();
    String getPaymentMethodCode();
    String getOrderUUID();

}
