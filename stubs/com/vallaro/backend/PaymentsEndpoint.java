/*
 * STAND-IN for the app's backend server, which cannot be had: the payments paths (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The orders' payments, in memory, one per transaction: {order_uuid, transaction_id, method, status}, status by code
 * (0 pending, 1 paid, 2 failed). An order placed by cash or the card machine ("cash", "eftpos") is paid at once;
 * online ("web") and by the wallet ("google_pay") it is pending until settled. Nobody pays on the stand-in's payment
 * page or wallet, so they settle declined (failed) unless the order or the transaction was set paid.
 * <ul>
 * <li>GET /payment-status?order_uuid=O or ?transaction_id=T, or GET /payment-status/T: that payment (the order's
 * latest; 404 unknown).</li>
 * <li>POST /payment-status {order_uuid, method}: opens the order's payment (as checkout does);
 * {order_uuid or transaction_id, status: "paid"}: sets that order or transaction paid (a test's payment).</li>
 * <li>GET /payment-gateway?order_uuid=O (the order's payment page): a new web transaction of O, settled, and a
 * redirect to /payment-status/T.</li>
 * <li>POST /payments/google-pay {order, payment_data}: the order's wallet payment settled, answered as
 * {item: {transaction_gpay: {status}}} (400 with no token).</li>
 * </ul>
 */
public final class PaymentsEndpoint extends Endpoint {
    static final int PENDING = 0;
    static final int PAID = 1;
    static final int FAILED = 2;

    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Set<String> paid = new HashSet<>();

    @Override
    public String path() {
        return "/payment-status";
    }

    @Override
    public boolean servesSubpaths() {
        return true;
    }

    /** Opens a payment of order [orderUuid] by [method] at [status]; answers it. */
    private synchronized JsonObject open(String orderUuid, String method, int status) {
        JsonObject payment = new JsonObject();
        payment.addProperty("order_uuid", orderUuid);
        String transaction = UUID.randomUUID().toString();
        payment.addProperty("transaction_id", transaction);
        payment.addProperty("method", method);
        payment.addProperty("status", status);
        payments.put(transaction, payment);
        return payment;
    }

    /** Paid if the order was set paid, else declined. */
    private int settled(String orderUuid) {
        return paid.contains(orderUuid) ? PAID : FAILED;
    }

    private JsonObject latestOf(String orderUuid) {
        JsonObject latest = null;
        for (JsonObject payment : payments.values()) {
            if (orderUuid.equals(payment.get("order_uuid").getAsString())) {
                latest = payment;
            }
        }
        return latest;
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        String order = query.get("order_uuid");
        String transaction = query.containsKey(SUBPATH) ? query.get(SUBPATH) : query.get("transaction_id");
        JsonObject payment = transaction != null ? payments.get(transaction) : order != null ? latestOf(order) : null;
        if (payment == null) {
            throw new HttpError(404, "no payment");
        }
        return payment;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        JsonObject request = body.getAsJsonObject();
        if (!request.has("status")) {
            String method = request.get("method").getAsString();
            boolean atOnce = "cash".equals(method) || "eftpos".equals(method);
            return open(request.get("order_uuid").getAsString(), method, atOnce ? PAID : PENDING);
        }
        if (!"paid".equals(request.get("status").getAsString())) {
            throw new HttpError(400, "only status paid can be set");
        }
        String key = request.has("transaction_id") ? request.get("transaction_id").getAsString()
                : request.get("order_uuid").getAsString();
        paid.add(key);
        for (JsonObject payment : payments.values()) {
            if (key.equals(payment.get("transaction_id").getAsString()) || key.equals(payment.get("order_uuid").getAsString())) {
                payment.addProperty("status", PAID);
            }
        }
        return request;
    }

    /** GET /payment-gateway. */
    public Endpoint gateway() {
        return new Endpoint() {
            @Override
            public String path() {
                return "/payment-gateway";
            }

            @Override
            public Object get(Map<String, String> query) throws HttpError {
                String order = query.get("order_uuid");
                if (order == null || order.isEmpty()) {
                    throw new HttpError(400, "order_uuid is required");
                }
                synchronized (PaymentsEndpoint.this) {
                    JsonObject payment = open(order, "web", settled(order));
                    return new Redirect("/payment-status/" + payment.get("transaction_id").getAsString());
                }
            }
        };
    }

    /** POST /payments/google-pay. */
    public Endpoint googlePay() {
        return new Endpoint() {
            @Override
            public String path() {
                return "/payments/google-pay";
            }

            @Override
            public Object post(Map<String, String> query, JsonElement body) throws HttpError {
                JsonObject request = body.getAsJsonObject();
                JsonElement token = request.get("payment_data");
                if (token == null || token.isJsonNull() || token.getAsString().isEmpty()) {
                    throw new HttpError(400, "payment_data is required");
                }
                String order = request.get("order").getAsString();
                synchronized (PaymentsEndpoint.this) {
                    JsonObject payment = latestOf(order);
                    if (payment == null || !"google_pay".equals(payment.get("method").getAsString())) {
                        payment = open(order, "google_pay", PENDING);
                    }
                    if (payment.get("status").getAsInt() == PENDING) {
                        payment.addProperty("status", settled(order));
                    }
                    JsonObject transaction = new JsonObject();
                    transaction.add("status", payment.get("status"));
                    JsonObject item = new JsonObject();
                    item.add("transaction_gpay", transaction);
                    JsonObject answer = new JsonObject();
                    answer.add("item", item);
                    return answer;
                }
            }
        };
    }
}
