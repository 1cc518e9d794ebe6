/*
 * STAND-IN for the app's backend server, which cannot be had: the saved addresses path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * /saved-addresses: the addresses and stores each customer saved (customer_id, name, address, lat, lng, and an
 * outlet object for a saved store), in memory.
 * <ul>
 * <li>GET ?customer_id=C: the customer's saved addresses (required).</li>
 * <li>POST one or an array of them (each with a customer_id): adds them.</li>
 * </ul>
 */
public final class SavedAddressesEndpoint extends Endpoint {
    private final JsonArray saved = new JsonArray();

    @Override
    public String path() {
        return "/saved-addresses";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        if (!query.containsKey("customer_id")) {
            throw new HttpError(400, "customer_id is required");
        }
        return Records.matching(saved, query, "customer_id");
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        saved.addAll(Records.objects(body, "customer_id"));
        return saved;
    }
}
