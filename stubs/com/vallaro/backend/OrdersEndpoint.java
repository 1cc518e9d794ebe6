/*
 * STAND-IN for the app's backend server, which cannot be had: the orders path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * /orders: the customers' orders (id, uuid, customer_id, status, customize {driver_tracker_url}), in memory.
 * <ul>
 * <li>GET ?customer_id=C&amp;status=S: the orders of customer C (required) with status S (all statuses without
 * it).</li>
 * <li>POST an order or an array of them (each with a customer_id): adds them and answers the whole list.</li>
 * </ul>
 */
public final class OrdersEndpoint extends Endpoint {
    private final JsonArray orders = new JsonArray();

    @Override
    public String path() {
        return "/orders";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        if (!query.containsKey("customer_id")) {
            throw new HttpError(400, "customer_id is required");
        }
        return Records.matching(orders, query, "customer_id", "status");
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        orders.addAll(Records.objects(body, "customer_id"));
        return orders;
    }
}
