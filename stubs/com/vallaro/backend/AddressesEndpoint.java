/*
 * STAND-IN for the app's backend server, which cannot be had: the address lookup path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * /addresses: named places (name, address, lat, lng), in memory.
 * <ul>
 * <li>GET ?lat&amp;lng: the closest place within 100 m (an array of one), else an empty array (an unnamed road).</li>
 * <li>GET ?query=text: {places, outlets}: the places and the stores whose name or address contain the text.</li>
 * <li>POST a place or an array of them (each with a name): adds them.</li>
 * </ul>
 */
public final class AddressesEndpoint extends Endpoint {
    private static final double REACH_METRES = 100;
    private final JsonArray places = new JsonArray();
    private final OutletsEndpoint outlets;

    public AddressesEndpoint(OutletsEndpoint outlets) {
        this.outlets = outlets;
    }

    @Override
    public String path() {
        return "/addresses";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        if (query.containsKey("query")) {
            JsonArray found = new JsonArray();
            for (JsonElement place : places) {
                if (contains(place.getAsJsonObject(), query.get("query"))) {
                    found.add(place);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("places", found);
            answer.add("outlets", outlets.containing(query.get("query")));
            return answer;
        }
        if (!query.containsKey("lat") || !query.containsKey("lng")) {
            throw new HttpError(400, "query, or lat and lng, are required");
        }
        double lat = Double.parseDouble(query.get("lat"));
        double lng = Double.parseDouble(query.get("lng"));
        JsonObject closest = null;
        for (JsonElement place : places) {
            JsonObject candidate = place.getAsJsonObject();
            double metres = OutletsEndpoint.metres(lat, lng, candidate);
            if (metres <= REACH_METRES && (closest == null || metres < OutletsEndpoint.metres(lat, lng, closest))) {
                closest = candidate;
            }
        }
        JsonArray answer = new JsonArray();
        if (closest != null) {
            answer.add(closest);
        }
        return answer;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        places.addAll(Records.objects(body, "name"));
        return places;
    }

    /** The record's name or address contains the text, in any case. */
    static boolean contains(JsonObject record, String text) {
        String wanted = text.toLowerCase(Locale.ROOT);
        for (String field : new String[] {"name", "address"}) {
            JsonElement value = record.get(field);
            if (value != null && !value.isJsonNull() && value.getAsString().toLowerCase(Locale.ROOT).contains(wanted)) {
                return true;
            }
        }
        return false;
    }
}
