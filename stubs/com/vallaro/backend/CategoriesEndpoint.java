/*
 * STAND-IN for the app's backend server, which cannot be had: the menu categories path (see BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * /categories: the menu's categories (uuid, name, slug, lower_categories ...), held in memory in the order given.
 * GET answers them all; with ?order_type= only those (and lower categories) having an item for that order
 * type. POST a category or an array of them adds them and answers the whole list.
 */
public final class CategoriesEndpoint extends Endpoint {
    private final JsonArray categories = new JsonArray();
    private MenuEndpoints.Items items;

    /** The menu's items, which the order-type filter looks at. */
    void setItems(MenuEndpoints.Items items) {
        this.items = items;
    }

    @Override
    public String path() {
        return "/categories";
    }

    @Override
    public synchronized Object get(Map<String, String> query) {
        String orderType = query.get("order_type");
        if (orderType == null || orderType.isEmpty() || items == null) {
            return categories;
        }
        return withItems(categories, orderType);
    }

    private JsonArray withItems(JsonArray list, String orderType) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : list) {
            JsonObject category = element.getAsJsonObject();
            if (items.ofCategory(category, orderType).size() > 0) {
                JsonObject copy = category.deepCopy();
                if (copy.has("lower_categories")) {
                    copy.add("lower_categories", withItems(copy.getAsJsonArray("lower_categories"), orderType));
                }
                kept.add(copy);
            }
        }
        return kept;
    }

    /** The category (or lower category) with the uuid; null when there is none. */
    synchronized JsonObject find(String uuid) {
        return find(categories, uuid);
    }

    private static JsonObject find(JsonArray list, String uuid) {
        for (JsonElement element : list) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("uuid").getAsString().equals(uuid)) {
                return category;
            }
            if (category.has("lower_categories")) {
                JsonObject lower = find(category.getAsJsonArray("lower_categories"), uuid);
                if (lower != null) {
                    return lower;
                }
            }
        }
        return null;
    }

    @Override
    public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
        categories.addAll(Records.objects(body, "uuid"));
        return categories;
    }
}
