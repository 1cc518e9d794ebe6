/*
 * STAND-IN for the app's backend server, which cannot be had: the payments paths (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The orders' payments, in memory, one per order: {order_uuid, transaction_id, method, status}. An order placed by
 * cash or the card machine ("cash", "eftpos") is paid at once; online ("web") and by the wallet ("google_pay") it
 * is pending until paid.
 * <ul>
 * <li>GET /payment-status?order_uuid=O or ?transaction_id=T: that payment (404 unknown).</li>
 * <li>POST /payment-status {order_uuid, method}: opens the order's payment (as checkout does).</li>
 * <li>POST /payments/google-pay {order, payment_data}: pays the order's payment by the wallet's token (400 with
 * no token, 409 when it is not pending).</li>
 * </ul>
 */
public final class PaymentsEndpoint extends Endpoint {
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();

    @Override
    public String path() {
        return "/payment-status";
    }

    /** Opens the payment of order [orderUuid] by [method]; answers it. */
    public synchronized JsonObject open(String orderUuid, String method) {
        JsonObject payment = new JsonObject();
        payment.addProperty("order_uuid", orderUuid);
        payment.addProperty("transaction_id", UUID.randomUUID().toString());
        payment.addProperty("method", method);
        payment.addProperty("status", "cash".equals(method) || "eftpos".equals(method) ? "paid" : "pending");
        payments.put(orderUuid, payment);
        return payment;
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        String order = query.get("order_uuid");
        String transaction = query.get("transaction_id");
        for (JsonObject payment : payments.values()) {
            if ((order != null && order.equals(payment.get("order_uuid").getAsString()))
                    || (transaction != null && transaction.equals(payment.get("transaction_id").getAsString()))) {
                return payment;
            }
        }
        throw new HttpError(404, "no payment");
    }

    @Override
    public Object post(Map<String, String> query, JsonElement body) throws HttpError {
        JsonObject request = body.getAsJsonObject();
        return open(request.get("order_uuid").getAsString(), request.get("method").getAsString());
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
                synchronized (PaymentsEndpoint.this) {
                    JsonObject payment = payments.get(request.get("order").getAsString());
                    if (payment == null || !"pending".equals(payment.get("status").getAsString())) {
                        throw new HttpError(409, "no pending payment");
                    }
                    payment.addProperty("status", "paid");
                    return payment;
                }
            }
        };
    }
}
