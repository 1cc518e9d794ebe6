/*
 * STAND-IN for the app's backend server, which cannot be had: the notifications path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * /notifications: the user's notifications (id, title, content), held in memory by id.
 * <ul>
 * <li>GET ?id=N: that notification; 404 when none has that id.</li>
 * <li>POST a notification or an array of them: each replaces the one of its id. Answers them.</li>
 * <li>DELETE with the body {"log_ids": [ids]}: removes those held and answers {"ok": true}; 404 when none
 * of them is held.</li>
 * </ul>
 */
public final class NotificationsEndpoint extends Endpoint {
    private final Map<Long, JsonObject> byId = new LinkedHashMap<>();

    @Override
    public String path() {
        return "/notifications";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        JsonObject notification = byId.get(Long.parseLong(query.getOrDefault("id", "")));
        if (notification == null) {
            throw new HttpError(404, "no notification with id " + query.get("id"));
        }
        return notification;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        JsonArray notifications = new JsonArray();
        if (body.isJsonArray()) {
            notifications = body.getAsJsonArray();
        } else {
            notifications.add(body);
        }
        for (JsonElement element : notifications) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has("id")) {
                throw new HttpError(400, "a notification needs an id: " + element);
            }
        }
        for (JsonElement element : notifications) {
            byId.put(element.getAsJsonObject().get("id").getAsLong(), element.getAsJsonObject());
        }
        return notifications;
    }

    @Override
    public synchronized Object delete(Map<String, String> query, JsonElement body) throws HttpError {
        if (!body.isJsonObject() || !body.getAsJsonObject().has("log_ids")) {
            throw new HttpError(400, "expected {\"log_ids\": [ids]}");
        }
        boolean removed = false;
        for (JsonElement id : body.getAsJsonObject().getAsJsonArray("log_ids")) {
            removed |= byId.remove(id.getAsLong()) != null;
        }
        if (!removed) {
            throw new HttpError(404, "none of " + body + " is held");
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("ok", true);
        return ok;
    }
}
