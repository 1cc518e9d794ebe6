/*
 * STAND-IN for the app's backend server, which cannot be had: the reward balance path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * /hut-rewards: each customer's reward balance (customer_id, points, punch_value), in memory.
 * <ul>
 * <li>GET ?customer_id=C: C's balance (none held: 0 points worth 0).</li>
 * <li>POST a balance or an array of them (each with a customer_id): replaces those customers' balances.</li>
 * </ul>
 */
public final class HutRewardsEndpoint extends Endpoint {
    private final JsonArray balances = new JsonArray();

    @Override
    public String path() {
        return "/hut-rewards";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        if (!query.containsKey("customer_id")) {
            throw new HttpError(400, "customer_id is required");
        }
        JsonArray held = Records.matching(balances, query, "customer_id");
        if (held.size() > 0) {
            return held.get(held.size() - 1);
        }
        JsonObject none = new JsonObject();
        none.addProperty("customer_id", query.get("customer_id"));
        none.addProperty("points", 0);
        none.addProperty("punch_value", 0.0);
        return none;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        balances.addAll(Records.objects(body, "customer_id"));
        return balances;
    }
}
