package com.vallaro.core.data.model.disposition;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u001c\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0006\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0002\u001a\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001*\u0004\u0018\u00010\u0002\u001a\u0013\u0010\u0003\u001a\u0004\u0018\u00010\u0004*\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\u0005\u001a\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0004*\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\u0005\u001a\u0013\u0010\u0007\u001a\u0004\u0018\u00010\b*\u0004\u0018\u00010\u0002\u00a2\u0006\u0002\u0010\t\u00a8\u0006\n"}, d2 = {"getAddress", "", "Lcom/vallaro/core/data/model/disposition/Disposition;", "getLat", "", "(Lcom/vallaro/core/data/model/disposition/Disposition;)Ljava/lang/Double;", "getLng", "getSubTradeZoneId", "", "(Lcom/vallaro/core/data/model/disposition/Disposition;)Ljava/lang/Long;", "ph-core_release"}, mv = {1, 7, 1}, xi = 48)
public final class DispositionDeliveryKt {

    private DispositionDeliveryKt() {
    }

    private static DispositionDelivery delivery(Disposition disposition) {
        return disposition instanceof DispositionDelivery ? (DispositionDelivery) disposition : null;
    }

    public static Double getLat(Disposition disposition) {
        DispositionDelivery delivery = delivery(disposition);
        return delivery != null ? delivery.getLat() : null;
    }

    public static Double getLng(Disposition disposition) {
        DispositionDelivery delivery = delivery(disposition);
        return delivery != null ? delivery.getLng() : null;
    }

    public static Long getSubTradeZoneId(Disposition disposition) {
        DispositionDelivery delivery = delivery(disposition);
        return delivery != null ? delivery.getSubTradeZoneId() : null;
    }
}
