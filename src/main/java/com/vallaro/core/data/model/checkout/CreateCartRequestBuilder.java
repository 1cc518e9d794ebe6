package com.vallaro.core.data.model.checkout;

import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.disposition.DispositionDeliveryKt;
import com.vallaro.core.data.model.request.OrderTimeRequestImpl;

import java.util.TimeZone;

import kotlin.Metadata;

@Metadata(
        d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\b\u001a\u00020\tJ\b\u0010\n\u001a\u00020\u000bH\u0002R\u0012\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u0007R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"},
        d2 = {"Lcom/vallaro/core/data/model/checkout/CreateCartRequestBuilder;", "", "_orderTime", "", "disposition", "Lcom/vallaro/core/data/model/disposition/Disposition;", "(Ljava/lang/Long;Lcom/vallaro/core/data/model/disposition/Disposition;)V", "Ljava/lang/Long;", "build", "Lcom/vallaro/core/data/model/checkout/CreateCartRequest;", "getOrderTime", "", "ph-core_release"},
        mv = {1, 7, 1},
        xi = 48
)
public final class CreateCartRequestBuilder {
    public final Long _orderTime;
    public final Disposition disposition;

    public CreateCartRequestBuilder(Long _orderTime, Disposition disposition) {
        super();
        this._orderTime = _orderTime;
        this.disposition = disposition;
    }

    public final CreateCartRequest build() {
        CreateCartRequest createCartRequest = new CreateCartRequest();
        Disposition currentDisposition = this.disposition;
        createCartRequest.outletCode = currentDisposition != null ? currentDisposition.getOutletCode() : null;
        currentDisposition = this.disposition;
        createCartRequest.tier = String.valueOf(currentDisposition != null ? Integer.valueOf(currentDisposition.getTier()) : null);
        currentDisposition = this.disposition;
        createCartRequest.orderType = currentDisposition != null ? currentDisposition.getOrderType() : null;
        createCartRequest.advance_order = this._orderTime != null ? Integer.valueOf(1) : Integer.valueOf(0);
        // Immediate orders use the device time zone, scheduled ones the disposition's
        String timeZoneId;
        if (this._orderTime == null) {
            timeZoneId = TimeZone.getDefault().getID();
        } else {
            currentDisposition = this.disposition;
            timeZoneId = currentDisposition != null ? currentDisposition.getTimezone() : null;
        }
        createCartRequest.orderTime = new OrderTimeRequestImpl(this._orderTime, timeZoneId).getOrderTimeUTC0();
        createCartRequest.requireCondiment = 0;
        createCartRequest.requireCutlery = 0;
        currentDisposition = this.disposition;
        createCartRequest.outletId = currentDisposition != null ? Integer.valueOf(currentDisposition.getOutletId()) : null;
        createCartRequest.subTradeZoneId = DispositionDeliveryKt.getSubTradeZoneId(this.disposition);
        createCartRequest.addressLatitude = DispositionDeliveryKt.getLat(this.disposition);
        createCartRequest.addressLongitude = DispositionDeliveryKt.getLng(this.disposition);
        return createCartRequest;
    }
}
