/*
 * Holds an optional order time and zone name and turns them into a minute-precision formatted
 * string, using DateUtils and the app-wide second date-time format. The no-argument constructor
 * leaves both fields null, so the current time is used.
 */
package com.vallaro.core.data.model.request;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.DateUtils;
import unnamed.Extensions;
import unnamed.ServiceLocator;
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
        DateUtils dateConverter = DateUtils.INSTANCE;
        String format = ServiceLocator.Formatters.dateTimeFormatter.getDateTimeFormat2();
        Long orderTime = _orderTime;
        // A set order time is converted with the stored zone; otherwise the current time is
        // converted with a null zone, and a null result falls back to 0.
        long currentTime = Extensions.orDefault(orderTime != null
                ? dateConverter.toGmt0(orderTime, _zoneId)
                : dateConverter.toGmt0(Long.valueOf(System.currentTimeMillis()), null), 0L);
        // Converting to whole minutes and back drops the seconds and millis; for example, 125999
        // ms becomes 2 minutes and then 120000 ms.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentTime);
        long timestamp = TimeUnit.MINUTES.toMillis(minutes);
        return StringHelper.INSTANCE.orEmpty(
                dateConverter.formatDate(new Date(timestamp), format));
    }

    public OrderTimeRequestImpl(Long orderTime, String zoneId) {
        _orderTime = orderTime;
        _zoneId = zoneId;
    }
}
