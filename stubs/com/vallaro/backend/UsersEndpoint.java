/*
 * STAND-IN for the app's backend server, which cannot be had: the users path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * /users: the customers' users (id, first_name, last_name, email, phone, loyalty), in memory by id.
 * <ul>
 * <li>GET ?id=I: the user with id I; 404 when there is none.</li>
 * <li>POST a user or an array of them: each replaces the user of its id; answers the stored users.</li>
 * </ul>
 */
public final class UsersEndpoint extends Endpoint {
    private final Map<String, JsonObject> byId = new LinkedHashMap<>();

    @Override
    public String path() {
        return "/users";
    }

    @Override
    public synchronized Object get(Map<String, String> query) throws HttpError {
        JsonObject user = byId.get(query.get("id"));
        if (user == null) {
            throw new HttpError(404, "no user with id " + query.get("id"));
        }
        return user;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        for (JsonElement user : Records.objects(body, "id")) {
            byId.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        }
        return byId.values();
    }
}
