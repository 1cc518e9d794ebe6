/*
 * STAND-IN for the app's backend server, which cannot be had: the orders path (see BackendServer).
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
 * /orders: the customers' orders (id, uuid, customer_id, status, customize {driver_tracker_url}), in memory.
 * <ul>
 * <li>GET ?customer_id=C&amp;status=S: the orders of customer C (required) with status S (all statuses without
 * it); with order_type (when not empty), sorted by sort_by (order_by asc or desc), the page (from 1; 0 is 1) of
 * limit orders.</li>
 * <li>POST an order or an array of them (each with a customer_id): adds them, placed now unless placed_at (epoch
 * millis) is given, and answers the whole list.</li>
 * </ul>
 * {@link #one()} serves /order?uuid=U (that order) and {@link #tracker()} /order-tracker?uuid=U (its uuid and its
 * stage, one of {@link #STAGES}, one more each {@link #STAGE_MILLIS} since it was placed).
 */
public final class OrdersEndpoint extends Endpoint {
    static final String[] STAGES = {"received", "preparing", "on_the_way", "delivered"};
    static final long STAGE_MILLIS = 60_000L;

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
        List<JsonElement> found = new ArrayList<>();
        Records.matching(orders, query, "customer_id", "status").forEach(found::add);
        String type = query.get("order_type");
        if (type != null && !type.isEmpty()) {
            found.removeIf(order -> !type.equals(text(order, "order_type")));
        }
        String sortBy = query.get("sort_by");
        if (sortBy != null) {
            Comparator<JsonElement> order = Comparator.comparing(o -> text(o, sortBy), Comparator.nullsFirst(String::compareTo));
            found.sort("desc".equals(query.get("order_by")) ? order.reversed() : order);
        }
        int limit = number(query, "limit", found.size());
        int from = Math.min(found.size(), (Math.max(number(query, "page", 1), 1) - 1) * limit);
        JsonArray page = new JsonArray();
        found.subList(from, Math.min(found.size(), from + limit)).forEach(page::add);
        return page;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        for (JsonElement order : Records.objects(body, "customer_id")) {
            if (!order.getAsJsonObject().has("placed_at")) {
                order.getAsJsonObject().addProperty("placed_at", System.currentTimeMillis());
            }
            orders.add(order);
        }
        return orders;
    }

    /** /order?uuid=U: the order. */
    public Endpoint one() {
        return new Endpoint() {
            @Override
            public String path() {
                return "/order";
            }

            @Override
            public Object get(Map<String, String> query) throws HttpError {
                return find(query.get("uuid"));
            }
        };
    }

    /** /order-tracker?uuid=U: the order's uuid and its stage by the time since it was placed. */
    public Endpoint tracker() {
        return new Endpoint() {
            @Override
            public String path() {
                return "/order-tracker";
            }

            @Override
            public Object get(Map<String, String> query) throws HttpError {
                JsonObject order = find(query.get("uuid"));
                long elapsed = System.currentTimeMillis() - order.get("placed_at").getAsLong();
                JsonObject tracker = new JsonObject();
                tracker.addProperty("uuid", text(order, "uuid"));
                tracker.addProperty("status", STAGES[(int) Math.min(STAGES.length - 1, Math.max(0, elapsed / STAGE_MILLIS))]);
                return tracker;
            }
        };
    }

    private synchronized JsonObject find(String uuid) throws HttpError {
        for (JsonElement order : orders) {
            if (uuid != null && uuid.equals(text(order, "uuid"))) {
                return order.getAsJsonObject();
            }
        }
        throw new HttpError(404, "no order " + uuid);
    }

    private static String text(JsonElement record, String field) {
        JsonElement value = record.getAsJsonObject().get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(Map<String, String> query, String name, int otherwise) throws HttpError {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : otherwise;
        } catch (NumberFormatException e) {
            throw new HttpError(400, name + " is not a number");
        }
    }
}
