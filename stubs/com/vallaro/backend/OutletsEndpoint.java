/*
 * STAND-IN for the app's backend server, which cannot be had: the stores path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * /outlets: the stores (code, name, address, phone, lat, lng, timezone, open_time, close_time, collection,
 * status, message), in memory.
 * <ul>
 * <li>GET ?lat&amp;lng[&amp;south&amp;west&amp;north&amp;east]: the stores inside the bounds, nearest to the centre
 * first; with none inside (or no bounds) the nearest store alone.</li>
 * <li>POST a store or an array of them (each with a code): adds them.</li>
 * </ul>
 */
public final class OutletsEndpoint extends Endpoint {
    private final JsonArray outlets = new JsonArray();

    @Override
    public String path() {
        return "/outlets";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        if (!query.containsKey("lat") || !query.containsKey("lng")) {
            throw new HttpError(400, "lat and lng are required");
        }
        double lat = Double.parseDouble(query.get("lat"));
        double lng = Double.parseDouble(query.get("lng"));
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement outlet : outlets) {
            sorted.add(outlet.getAsJsonObject());
        }
        sorted.sort(Comparator.comparingDouble(o -> metres(lat, lng, o)));
        JsonArray answer = new JsonArray();
        if (query.containsKey("south")) {
            for (JsonObject outlet : sorted) {
                if (inside(outlet, query)) {
                    answer.add(outlet);
                }
            }
        }
        if (answer.size() == 0 && !sorted.isEmpty()) {
            answer.add(sorted.get(0));
        }
        return answer;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        outlets.addAll(Records.objects(body, "code"));
        return outlets;
    }

    /** The store of that code, null when none is held. */
    synchronized JsonObject byCode(String code) {
        for (JsonElement outlet : outlets) {
            if (outlet.getAsJsonObject().get("code").getAsString().equals(code)) {
                return outlet.getAsJsonObject();
            }
        }
        return null;
    }

    /** The stores whose name or address contain the text (any case). */
    synchronized JsonArray containing(String text) {
        JsonArray found = new JsonArray();
        for (JsonElement outlet : outlets) {
            if (AddressesEndpoint.contains(outlet.getAsJsonObject(), text)) {
                found.add(outlet);
            }
        }
        return found;
    }

    private static boolean inside(JsonObject outlet, Map<String, String> bounds) {
        double lat = outlet.get("lat").getAsDouble();
        double lng = outlet.get("lng").getAsDouble();
        return lat >= Double.parseDouble(bounds.get("south")) && lat <= Double.parseDouble(bounds.get("north"))
                && lng >= Double.parseDouble(bounds.get("west")) && lng <= Double.parseDouble(bounds.get("east"));
    }

    /** The distance in metres from (lat, lng) to the record's lat/lng (haversine). */
    static double metres(double lat, double lng, JsonObject record) {
        double lat2 = record.get("lat").getAsDouble();
        double lng2 = record.get("lng").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
