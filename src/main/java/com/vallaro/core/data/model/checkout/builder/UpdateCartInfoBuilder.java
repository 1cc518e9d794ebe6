package com.vallaro.core.data.model.checkout.builder;

import com.vallaro.core.data.model.checkout.UpdateItemRequest;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.disposition.DispositionDeliveryKt;
import com.vallaro.core.data.model.request.OrderTimeRequestImpl;

import kotlin.Metadata;

@Metadata(
        d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fJ)\u0010\r\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\b\u0010\u000b\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0002\u0010\u0010\u00a8\u0006\u0011"},
        d2 = {"Lcom/vallaro/core/data/model/checkout/builder/UpdateCartInfoBuilder;", "", "()V", "build", "Lcom/vallaro/core/data/model/checkout/UpdateItemRequest;", "cardUUID", "", "status", "", "orderItemType", "", "disposition", "Lcom/vallaro/core/data/model/disposition/Disposition;", "buildUpdateOrderTime", "orderTime", "", "(Ljava/lang/String;Ljava/lang/Long;Lcom/vallaro/core/data/model/disposition/Disposition;)Lcom/vallaro/core/data/model/checkout/UpdateItemRequest;", "ph-core_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class UpdateCartInfoBuilder {
    public static final com.vallaro.core.data.model.checkout.builder.UpdateCartInfoBuilder INSTANCE = new com.vallaro.core.data.model.checkout.builder.UpdateCartInfoBuilder();

    public final UpdateItemRequest buildUpdateOrderTime(String cardUUID, Long orderTime, Disposition disposition) {
        String orderTimeString = new OrderTimeRequestImpl(orderTime, disposition != null ? disposition.getTimezone() : null).getOrderTimeUTC0();
        UpdateItemRequest updateOrderTime = new UpdateItemRequest();
        updateOrderTime.cartUuid = cardUUID;
        updateOrderTime.orderTime = orderTimeString;
        updateOrderTime.advanceOrder = orderTime != null ? 1 : 0;
        updateOrderTime.addressLatitude = DispositionDeliveryKt.getLat(disposition);
        updateOrderTime.addressLongitude = DispositionDeliveryKt.getLng(disposition);
        return updateOrderTime;
    }
}
