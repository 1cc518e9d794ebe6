/*
 * STAND-IN for the app's backend server, which cannot be had: the stores' opening times (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

/**
 * GET /opening-times?outlet_code=: the opening days of a store of {@link OutletsEndpoint}, today (on the store's
 * clock) and the next {@link #DAYS} - 1 days, in the API form: {date, info: {business_date: [{start_time, end_time,
 * quote_time}], timezone, interval}}, the times on the store's wall clock (HH:mm:ss) from its open_time and
 * close_time (none: 00:00 and 23:59; a close at or before the open falls on the next day), quote_time and interval
 * as the store has them. 400 without outlet_code, 404 for a store not held.
 */
final class OpeningTimesEndpoint extends Endpoint {
    static final int DAYS = 3;
    private final OutletsEndpoint outlets;

    OpeningTimesEndpoint(OutletsEndpoint outlets) {
        this.outlets = outlets;
    }

    @Override
    public String path() {
        return "/opening-times";
    }

    @Override
    public Object get(Map<String, String> query) throws HttpError {
        String code = query.get("outlet_code");
        if (code == null) {
            throw new HttpError(400, "outlet_code is required");
        }
        JsonObject outlet = outlets.byCode(code);
        if (outlet == null) {
            throw new HttpError(404, "no such outlet: " + code);
        }
        String timezone = text(outlet, "timezone", "UTC");
        JsonObject window = new JsonObject();
        window.addProperty("start_time", text(outlet, "open_time", "00:00") + ":00");
        window.addProperty("end_time", text(outlet, "close_time", "23:59") + ":00");
        window.add("quote_time", outlet.get("quote_time"));
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now(ZoneId.of(timezone));
        for (int i = 0; i < DAYS; i++) {
            JsonArray windows = new JsonArray();
            windows.add(window.deepCopy());
            JsonObject info = new JsonObject();
            info.add("business_date", windows);
            info.addProperty("timezone", timezone);
            info.add("interval", outlet.get("interval"));
            JsonObject day = new JsonObject();
            day.addProperty("date", today.plusDays(i).toString());
            day.add("info", info);
            days.add(day);
        }
        return days;
    }

    private static String text(JsonObject record, String field, String otherwise) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? otherwise : value.getAsString();
    }
}
