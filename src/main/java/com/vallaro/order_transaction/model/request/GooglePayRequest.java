package com.vallaro.order_transaction.model.request;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0017\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0001\u00a2\u0006\u0002\u0010\u0005R\u0018\u0010\u0002\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0016\u0010\u0004\u001a\u00020\u00018\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\n", d2 = {"Lcom/vallaro/order_transaction/model/request/GooglePayRequest;", "", "order", "", "paymentData", "(Ljava/lang/String;Ljava/lang/Object;)V", "getOrder", "()Ljava/lang/String;", "getPaymentData", "()Ljava/lang/Object;", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public final class GooglePayRequest {
    @SerializedName(value = "order")
    @org.jetbrains.annotations.Nullable()
    public java.lang.String order;
    @SerializedName(value = "payment_data")
    @org.jetbrains.annotations.NotNull()
    public java.lang.Object paymentData;

    /** The wallet payment of order [order] (its uuid) with the wallet's [paymentData] (its token). */
    public GooglePayRequest(@org.jetbrains.annotations.Nullable() java.lang.String order,
            @org.jetbrains.annotations.NotNull() java.lang.Object paymentData) {
        this.order = order;
        this.paymentData = paymentData;
    }

    public java.lang.String getOrder() {
        return order;
    }

    public java.lang.Object getPaymentData() {
        return paymentData;
    }
}
