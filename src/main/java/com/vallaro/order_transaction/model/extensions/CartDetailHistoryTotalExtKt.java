package com.vallaro.order_transaction.model.extensions;

import kotlin.Metadata;

@Metadata(d1 = "\0\u0014\n\0\n\u0002\u0010\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\f\u0010\0\u001a\u00020\u0001*\u0004\u0018\u00010\u0002\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0003\u001a\f\u0010\0\u001a\u00020\u0001*\u0004\u0018\u00010\u0004\u00a8\u0006\u0005", d2 = {"totalPriceValue", "", "Lcom/vallaro/order_transaction/model/dto/FirstLayer;", "Lcom/vallaro/order_transaction/model/dto/OrderItemDetail;", "Lcom/vallaro/order_transaction/model/dto/OrderItemToppings;", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public final class CartDetailHistoryTotalExtKt {
}
