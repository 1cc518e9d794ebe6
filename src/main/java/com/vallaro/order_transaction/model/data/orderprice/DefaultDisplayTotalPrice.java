package com.vallaro.order_transaction.model.data.orderprice;

import kotlin.Metadata;
import unnamed.NumberExtensions;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\tH\u0016\u00a8\u0006\n"}, d2 = {"Lcom/vallaro/order_transaction/model/data/orderprice/DefaultDisplayTotalPrice;", "Lcom/vallaro/order_transaction/model/data/orderprice/DisplayTotalPrice;", "()V", "get", "", "orderDetail", "Lcom/vallaro/order_transaction/model/data/OrderDetail;", "dto", "Lcom/vallaro/order_transaction/model/dto/OrderDataDto;", "Lcom/vallaro/order_transaction/model/dto/OrderDetailDto;", "ph-order-transaction_release"}, mv = {1, 7, 1}, xi = 48)
public class DefaultDisplayTotalPrice implements DisplayTotalPrice {
    
    public DefaultDisplayTotalPrice() {
        super();
    }
    
    @java.lang.Override()
    public float getDetailTotalPrice(@org.jetbrains.annotations.NotNull()
    com.vallaro.order_transaction.model.data.OrderDetail orderDetail) {
        return NumberExtensions.floatOrDefault(orderDetail.totalPrice, 0.0F);
    }
    
    @java.lang.Override()
    public float getDataTotalPrice(@org.jetbrains.annotations.NotNull()
    com.vallaro.order_transaction.model.dto.OrderDataDto dto) {
        return NumberExtensions.floatOrDefault(dto.total, 0.0F);
    }
}
