/*
 * STAND-IN for the app's backend server, which cannot be had: the menu's items and the carts (see
 * BackendServer).
 */
package com.vallaro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The menu's items and the carts made from them, held in memory. */
final class MenuEndpoints {
    private MenuEndpoints() {
    }

    /**
     * /menu-items: the items (uuid, name, price, category_uuid, order_types [...], lunch, half_half,
     * first_layers ...). GET ?uuid= one item (404 unknown); POST an item or an array of them stores them.
     */
    static final class Items extends Endpoint {
        final JsonArray items = new JsonArray();

        @Override
        public String path() {
            return "/menu-items";
        }

        @Override
        public synchronized Object get(Map<String, String> query) throws HttpError {
            JsonObject item = find(query.get("uuid"));
            if (item == null) {
                throw new HttpError(404, "no such item: " + query.get("uuid"));
            }
            return item;
        }

        @Override
        public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
            items.addAll(Records.objects(body, "uuid"));
            return items;
        }

        synchronized JsonObject find(String uuid) {
            for (JsonElement item : items) {
                if (item.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                    return item.getAsJsonObject();
                }
            }
            return null;
        }

        /** Whether the item is sold for the order type (every type when it names none, or none is asked). */
        static boolean sells(JsonObject item, String orderType) {
            if (orderType == null || orderType.isEmpty() || !item.has("order_types")) {
                return true;
            }
            for (JsonElement type : item.getAsJsonArray("order_types")) {
                if (type.getAsString().equals(orderType)) {
                    return true;
                }
            }
            return false;
        }

        /** The items of the category or of its lower categories, for the order type. */
        synchronized JsonArray ofCategory(JsonObject category, String orderType) {
            JsonArray found = new JsonArray();
            String uuid = category.get("uuid").getAsString();
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("category_uuid") && item.get("category_uuid").getAsString().equals(uuid)
                        && sells(item, orderType)) {
                    found.add(item);
                }
            }
            if (category.has("lower_categories")) {
                for (JsonElement lower : category.getAsJsonArray("lower_categories")) {
                    found.addAll(ofCategory(lower.getAsJsonObject(), orderType));
                }
            }
            return found;
        }
    }

    /**
     * GET /menu-layers?category_id=&order_type=[&only_lunch=1][&half_half=1]: the items of the category and
     * its lower categories (each names its category_uuid) sold for the order type; only_lunch=1 keeps the
     * lunch items, half_half=1 the half-half layers (items with half_half true), which only it gives. 404 for an unknown category.
     */
    static final class Layers extends Endpoint {
        private final CategoriesEndpoint categories;
        private final Items items;

        Layers(CategoriesEndpoint categories, Items items) {
            this.categories = categories;
            this.items = items;
        }

        @Override
        public String path() {
            return "/menu-layers";
        }

        @Override
        public Object get(Map<String, String> query) throws HttpError {
            JsonObject category = categories.find(query.get("category_id"));
            if (category == null) {
                throw new HttpError(404, "no such category: " + query.get("category_id"));
            }
            JsonArray layers = new JsonArray();
            for (JsonElement element : items.ofCategory(category, query.get("order_type"))) {
                JsonObject item = element.getAsJsonObject();
                if ("1".equals(query.get("only_lunch")) && !flag(item, "lunch")) {
                    continue;
                }
                if ("1".equals(query.get("half_half")) != flag(item, "half_half")) {
                    continue;
                }
                layers.add(item);
            }
            return layers;
        }

        private static boolean flag(JsonObject item, String name) {
            return item.has(name) && item.get(name).getAsBoolean();
        }
    }

    /**
     * POST /carts/items {cart_uuid, items: [{product_type, combo_uuid, quantity, products: [{product_uuid ...}]}]}:
     * adds the lines to the cart (a new cart when cart_uuid is empty), each priced from the menu (the combo's
     * price, else its products' prices, times its quantity); answers the cart {uuid, number, total, items}.
     * 404 for an unknown cart or product.
     */
    static final class CartItems extends Endpoint {
        final Map<String, JsonObject> carts = new HashMap<>();
        private final Items items;

        CartItems(Items items) {
            this.items = items;
        }

        @Override
        public String path() {
            return "/carts/items";
        }

        @Override
        public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
            JsonObject request = body.getAsJsonObject();
            String cartUuid = request.has("cart_uuid") && !request.get("cart_uuid").isJsonNull()
                    ? request.get("cart_uuid").getAsString() : "";
            JsonObject cart;
            if (cartUuid.isEmpty()) {
                cart = new JsonObject();
                cart.addProperty("uuid", UUID.randomUUID().toString());
                cart.add("items", new JsonArray());
                carts.put(cart.get("uuid").getAsString(), cart);
            } else if ((cart = carts.get(cartUuid)) == null) {
                throw new HttpError(404, "no such cart: " + cartUuid);
            }
            for (JsonElement element : request.getAsJsonArray("items")) {
                JsonObject line = element.getAsJsonObject().deepCopy();
                int quantity = line.has("quantity") && !line.get("quantity").isJsonNull() ? line.get("quantity").getAsInt() : 1;
                double price = 0;
                if (line.has("combo_uuid") && !line.get("combo_uuid").isJsonNull()) {
                    price = priceOf(line.get("combo_uuid").getAsString());
                } else {
                    for (JsonElement product : line.getAsJsonArray("products")) {
                        price += priceOf(product.getAsJsonObject().get("product_uuid").getAsString());
                    }
                }
                line.addProperty("quantity", quantity);
                line.addProperty("price", price * quantity);
                cart.getAsJsonArray("items").add(line);
            }
            int number = 0;
            double total = 0;
            for (JsonElement line : cart.getAsJsonArray("items")) {
                number += line.getAsJsonObject().get("quantity").getAsInt();
                total += line.getAsJsonObject().get("price").getAsDouble();
            }
            cart.addProperty("number", number);
            cart.addProperty("total", total);
            return cart;
        }

        private double priceOf(String uuid) throws HttpError {
            JsonObject item = items.find(uuid);
            if (item == null) {
                throw new HttpError(404, "no such product: " + uuid);
            }
            return item.has("price") ? item.get("price").getAsDouble() : 0;
        }
    }

    /**
     * POST /carts/check-last {last_cart_uuid, order_type ...}: the lines of that cart whose products the menu
     * still sells for the order type, each as {product_type, quantity, menu_item: {product_uuid}}. 404 for an
     * unknown cart.
     */
    static final class CheckLast extends Endpoint {
        private final CartItems carts;
        private final Items items;

        CheckLast(CartItems carts, Items items) {
            this.carts = carts;
            this.items = items;
        }

        @Override
        public String path() {
            return "/carts/check-last";
        }

        @Override
        public Object post(Map<String, String> query, JsonElement body) throws HttpError {
            JsonObject request = body.getAsJsonObject();
            String orderType = request.has("order_type") ? request.get("order_type").getAsString() : null;
            JsonObject cart;
            synchronized (carts) {
                cart = carts.carts.get(request.get("last_cart_uuid").getAsString());
            }
            if (cart == null) {
                throw new HttpError(404, "no such cart");
            }
            JsonArray lines = new JsonArray();
            for (JsonElement element : cart.getAsJsonArray("items")) {
                JsonObject line = element.getAsJsonObject();
                for (JsonElement product : line.getAsJsonArray("products")) {
                    JsonObject item = items.find(product.getAsJsonObject().get("product_uuid").getAsString());
                    if (item != null && Items.sells(item, orderType)) {
                        JsonObject found = new JsonObject();
                        found.add("product_type", line.get("product_type"));
                        found.add("quantity", line.get("quantity"));
                        JsonObject menuItem = new JsonObject();
                        menuItem.add("product_uuid", item.get("uuid"));
                        found.add("menu_item", menuItem);
                        lines.add(found);
                    }
                }
            }
            return lines;
        }
    }
}
