/*
 * STAND-IN for the app's backend server, which cannot be had: the game tickets path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * /game-tickets: how many game tickets each customer has, in memory.
 * <ul>
 * <li>GET ?customer_id=C: {"customer_id": C, "count": n} (0 for a customer never given tickets).</li>
 * <li>POST {"customer_id": C, "count": n}: sets C's count and answers it as GET would.</li>
 * </ul>
 */
public final class GameTicketsEndpoint extends Endpoint {
    private final Map<String, Integer> counts = new HashMap<>();

    @Override
    public String path() {
        return "/game-tickets";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        String customerId = query.get("customer_id");
        if (customerId == null) {
            throw new HttpError(400, "customer_id is required");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("customer_id", customerId);
        answer.addProperty("count", counts.getOrDefault(customerId, 0));
        return answer;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        JsonObject tickets = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        if (!tickets.has("customer_id") || !tickets.has("count")) {
            throw new HttpError(400, "expected {customer_id, count}");
        }
        String customerId = tickets.get("customer_id").getAsString();
        counts.put(customerId, tickets.get("count").getAsInt());
        return get(Map.of("customer_id", customerId));
    }
}
