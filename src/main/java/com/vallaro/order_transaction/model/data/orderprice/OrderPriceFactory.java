package com.vallaro.order_transaction.model.data.orderprice;

import kotlin.Metadata;
import kotlin.jvm.internal.Reflection;
import unnamed.SubstitutableFactory;

@Metadata(d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rJ&\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\u000e\u001a\u00020\u000f2\b\b\u0002\u0010\f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u0011R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0012"}, d2 = {"Lcom/vallaro/order_transaction/model/data/orderprice/OrderPriceFactory;", "", "()V", "orderPrice", "Lcom/vallaro/order_transaction/model/data/orderprice/OrderPriceProvider;", "getOrderPrice", "()Lcom/vallaro/order_transaction/model/data/orderprice/OrderPriceProvider;", "getOrderPriceData", "", "Lcom/vallaro/order_transaction/model/data/orderprice/Price;", "cartData", "Lcom/vallaro/core/data/model/checkout/CartDetailItem;", "isTaxInclude", "", "orderDetail", "Lcom/vallaro/order_transaction/model/data/OrderDetail;", "taxPercent", "", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public final class OrderPriceFactory {
    @org.jetbrains.annotations.NotNull()
    public final com.vallaro.order_transaction.model.data.orderprice.OrderPriceProvider orderPrice;
    
    public OrderPriceFactory() {
        super();
        SubstitutableFactory factory = SubstitutableFactory.INSTANCE;
        orderPrice = (OrderPriceProvider) SubstitutableFactory.providerFor(Reflection.getOrCreateKotlinClass(OrderPriceProvider.class)).create();
    }

    @org.jetbrains.annotations.NotNull()
    public final OrderPriceProvider getOrderPrice() {
        return orderPrice;
    }

    /** The cart's price lines. */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Price> getOrderPriceData(@org.jetbrains.annotations.NotNull()
    com.vallaro.core.data.model.checkout.CartDetailItem cartData, boolean isTaxInclude) {
        return orderPrice.getOrderPriceData(cartData, isTaxInclude);
    }

    /** A placed order's price lines. */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<Price> getOrderPriceData(@org.jetbrains.annotations.NotNull()
    com.vallaro.order_transaction.model.data.OrderDetail orderDetail, boolean isTaxInclude, int taxPercent) {
        return orderPrice.getOrderPriceData(orderDetail, isTaxInclude, taxPercent);
    }
}
