/*
 * STAND-IN for the app's backend server, which cannot be had: the checkout path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;

/**
 * POST /checkout {cart_uuid, customer_id, payment_method, order_type, order_time (UTC yyyy-MM-dd HH:mm:ss, none:
 * now), punch}: turns that cart (priced as GET /carts prices it) into a new order of {@link OrdersEndpoint} (uuid,
 * order_number, order_time, status processing (the open order the app asks for), checkout's order_type, the cart's
 * price lines, the payment method; paid online ("web"), the payment_url of its payment page; the reward's punch, at
 * most the subtotal after the discount, taken off the total, and as point the customer's {@link HutRewardsEndpoint}
 * points behind the punch taken, both then taken off that balance; its cart_uuid), opens its payment
 * by that method in {@link PaymentsEndpoint}, moves the cart to the placed carts (only /carts/check-last reads them)
 * and answers the order. 400 without customer_id or under the minimum order, 404 unknown cart, 409 for an order time
 * already past (the outlet can't serve it then).
 */
final class CheckoutEndpoint extends Endpoint {
    private final MenuEndpoints.CartItems carts;
    private final MenuEndpoints.CartView view;
    private final OrdersEndpoint orders;
    private final PaymentsEndpoint payments;
    private final HutRewardsEndpoint rewards;
    private final BackendServer server;
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private int placed;

    CheckoutEndpoint(MenuEndpoints.CartItems carts, MenuEndpoints.CartView view, OrdersEndpoint orders,
            PaymentsEndpoint payments, HutRewardsEndpoint rewards, BackendServer server) {
        this.rewards = rewards;
        this.server = server;
        this.carts = carts;
        this.view = view;
        this.orders = orders;
        this.payments = payments;
    }

    @Override
    public String path() {
        return "/checkout";
    }

    @Override
    public Object post(Map<String, String> query, JsonElement body) throws HttpError {
        JsonObject request = body.getAsJsonObject();
        if (!request.has("customer_id") || request.get("customer_id").isJsonNull()) {
            throw new HttpError(400, "customer_id is required");
        }
        boolean now = !has(request, "order_time");
        String orderTime = now ? UTC.format(Instant.now()) : request.get("order_time").getAsString();
        if (!now && LocalDateTime.parse(orderTime, UTC).toInstant(ZoneOffset.UTC).isBefore(Instant.now())) {
            throw new HttpError(409, "The outlet can't serve your order at the time you chose. Please pick another time.");
        }
        JsonObject order;
        synchronized (carts) {
            JsonObject cart = view.cart(request.has("cart_uuid") ? request.get("cart_uuid").getAsString() : null);
            order = view.detail(cart);
            if (order.has("minimum_order_message")) {
                throw new HttpError(400, order.get("minimum_order_message").getAsString());
            }
            carts.placed.put(cart.get("uuid").getAsString(), carts.carts.remove(cart.get("uuid").getAsString()));
            order.add("order_type", request.get("order_type"));
            order.add("cart_uuid", cart.get("uuid"));
        }
        synchronized (this) {
            order.addProperty("order_number", String.valueOf(++placed));
        }
        order.addProperty("uuid", UUID.randomUUID().toString());
        order.addProperty("order_time", orderTime);
        order.addProperty("status", "processing");
        order.add("customer_id", request.get("customer_id"));
        order.add("payment_method", request.get("payment_method"));
        if ("web".equals(request.get("payment_method").getAsString())) {
            order.addProperty("payment_url", server.baseUrl() + "payment-gateway?order_uuid=" + order.get("uuid").getAsString());
        }
        if (has(request, "punch")) {
            double punch = Math.min(request.get("punch").getAsDouble(),
                    order.get("sub_total").getAsDouble() - order.get("total_discount").getAsDouble());
            synchronized (rewards) {
                JsonObject balance = ((JsonObject) rewards.get(Map.of("customer_id", request.get("customer_id").getAsString()))).deepCopy();
                double worth = balance.get("punch_value").getAsDouble();
                long point = worth > 0 ? Math.round(balance.get("points").getAsDouble() * punch / worth) : 0;
                order.addProperty("point", point);
                balance.addProperty("points", balance.get("points").getAsLong() - point);
                balance.addProperty("punch_value", Math.round((worth - punch) * 100) / 100.0);
                rewards.post(query, balance);
            }
            order.addProperty("total", order.get("total").getAsDouble() - punch);
        }
        orders.post(query, order);
        JsonObject payment = new JsonObject();
        payment.add("order_uuid", order.get("uuid"));
        payment.add("method", request.get("payment_method"));
        payments.post(query, payment);
        return order;
    }

    private static boolean has(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull();
    }
}
