/*
 * STAND-IN for the app's backend server, which cannot be had: the error-messages path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /error-messages: the server-defined error messages, one per error_code, held in memory.
 * <ul>
 * <li>GET ?updated_after=T (milliseconds, default 0): the messages whose updated_at is after T, oldest first.</li>
 * <li>POST a message object or an array of them (uuid, client_id, service, error_code, error_message {en, locale2,
 * locale3, locale4}, active, updated_at): each replaces the message of its error_code; one without updated_at
 * gets the server's clock (later than any updated_at given so far). Answers the stored messages.</li>
 * </ul>
 */
public final class ErrorMessagesEndpoint extends Endpoint {
    private final Map<String, JsonObject> byCode = new LinkedHashMap<>();
    private long lastStamp;

    @Override
    public String path() {
        return "/error-messages";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        long after;
        try {
            after = Long.parseLong(query.getOrDefault("updated_after", "0"));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "updated_after is not a number: " + query.get("updated_after"));
        }
        List<JsonObject> newer = new ArrayList<>();
        for (JsonObject message : byCode.values()) {
            if (message.get("updated_at").getAsLong() > after) {
                newer.add(message);
            }
        }
        newer.sort(Comparator.comparingLong(message -> message.get("updated_at").getAsLong()));
        return newer;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        JsonArray messages = new JsonArray();
        if (body.isJsonArray()) {
            messages = body.getAsJsonArray();
        } else if (body.isJsonObject()) {
            messages.add(body);
        } else {
            throw new HttpError(400, "expected a message or an array of messages");
        }
        List<JsonObject> stored = new ArrayList<>();
        for (JsonElement element : messages) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has("error_code")) {
                throw new HttpError(400, "a message needs an error_code: " + element);
            }
            JsonElement updatedAt = element.getAsJsonObject().get("updated_at");
            if (updatedAt != null && !(updatedAt.isJsonPrimitive() && updatedAt.getAsJsonPrimitive().isNumber())) {
                throw new HttpError(400, "updated_at is not a number: " + element);
            }
            stored.add(element.getAsJsonObject().deepCopy());
        }
        for (JsonObject message : stored) {
            if (!message.has("updated_at")) {
                lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
                message.addProperty("updated_at", lastStamp);
            }
            lastStamp = Math.max(lastStamp, message.get("updated_at").getAsLong());
            byCode.put(message.get("error_code").getAsString(), message);
        }
        return stored;
    }
}
