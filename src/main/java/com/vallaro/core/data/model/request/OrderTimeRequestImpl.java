package com.vallaro.core.data.model.request;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.ConfigProvider;
import unnamed.DateConverter;
import unnamed.DateExtensions;
import unnamed.StringHelper;

public final class OrderTimeRequestImpl implements OrderTimeRequest {
    public final Long _orderTime;
    public final String _zoneId;

    public OrderTimeRequestImpl() {
        this(null, null);
    }

    /**
     * Order time (or now) truncated to whole minutes and formatted.
     */
    public String getOrderTimeUTC0() {
        DateConverter dateConverter = DateConverter.INSTANCE;
        String format = ConfigProvider.INSTANCE.config.getDateTimeFormat2();
        Long orderTime = _orderTime;
        // A null order time falls back to now with a null zone, and a null converter result falls
        // back to 0.
        long currentTime = DateExtensions.orDefault(orderTime != null
                ? dateConverter.toZoneTimestamp(orderTime, _zoneId)
                : dateConverter.toZoneTimestamp(Long.valueOf(System.currentTimeMillis()), null), 0L, 1);
        // Dropping to whole minutes and back clears seconds and millis, e.g. 90,500 ms becomes
        // 60,000 ms.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTime);
        long timestamp = TimeUnit.MINUTES.toMillis(minutes);
        return StringHelper.INSTANCE.orEmpty(
                DateConverter.format$default(dateConverter, new Date(timestamp), format, null, 4), null, 1);
    }

    public OrderTimeRequestImpl(Long orderTime, String zoneId) {
        _orderTime = orderTime;
        _zoneId = zoneId;
    }
}
