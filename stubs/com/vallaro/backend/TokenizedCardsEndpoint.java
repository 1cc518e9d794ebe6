/*
 * STAND-IN for the app's backend server, which cannot be had: the saved cards path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * /tokenized-cards: the cards each customer saved with the payment provider (id, masked_number, brand,
 * customer_id), in memory.
 * <ul>
 * <li>GET ?customer_id=C: the cards of customer C (required).</li>
 * <li>POST a card or an array of them (each with a customer_id): adds them and answers the whole list.</li>
 * </ul>
 */
public final class TokenizedCardsEndpoint extends Endpoint {
    private final JsonArray cards = new JsonArray();

    @Override
    public String path() {
        return "/tokenized-cards";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        if (!query.containsKey("customer_id")) {
            throw new HttpError(400, "customer_id is required");
        }
        return Records.matching(cards, query, "customer_id");
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        cards.addAll(Records.objects(body, "customer_id"));
        return cards;
    }
}
