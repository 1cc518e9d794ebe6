/*
 * Marks an analytics payload that also reports its event name.
 */
package com.vallaro.analytics.model.user_events;

import com.vallaro.analytics.model.AnalyticsPayLoad;

public interface UserEvent extends AnalyticsPayLoad {
    public String getEventName();
}
