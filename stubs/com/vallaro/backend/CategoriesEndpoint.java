/*
 * STAND-IN for the app's backend server, which cannot be had: the menu categories path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * /categories: the menu's categories (uuid, name, slug ...), held in memory in the order given.
 * GET answers them all; POST a category or an array of them adds them and answers the whole list.
 */
public final class CategoriesEndpoint extends Endpoint {
    private final JsonArray categories = new JsonArray();

    @Override
    public String path() {
        return "/categories";
    }

    @Override
    public synchronized Object get(Map<String, String> query) {
        return categories;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        categories.addAll(Records.objects(body, "uuid"));
        return categories;
    }
}
