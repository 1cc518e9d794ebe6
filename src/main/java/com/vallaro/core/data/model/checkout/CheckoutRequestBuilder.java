package com.vallaro.core.data.model.checkout;

import com.vallaro.core.data.model.disposition.Disposition;

import kotlin.Metadata;

@Metadata(
        d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u001d\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\u000b\u001a\u00020\fR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\r"},
        d2 = {"Lcom/vallaro/core/data/model/checkout/CheckoutRequestBuilder;", "", "cartUuid", "", "disposition", "Lcom/vallaro/core/data/model/disposition/Disposition;", "(Ljava/lang/String;Lcom/vallaro/core/data/model/disposition/Disposition;)V", "getCartUuid", "()Ljava/lang/String;", "getDisposition", "()Lcom/vallaro/core/data/model/disposition/Disposition;", "createCheckoutRequest", "Lcom/vallaro/core/data/model/checkout/CheckoutRequest;", "ph-core_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class CheckoutRequestBuilder {
    public final String cartUuid;
    public final Disposition disposition;

    public CheckoutRequestBuilder() {
        cartUuid = null;
        disposition = null;
    }

    public CheckoutRequestBuilder(String cartUuid, Disposition disposition) {
        super();
        this.cartUuid = cartUuid;
        this.disposition = disposition;
    }
}
