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
     * first_layers ...). GET ?uuid= one item (404 unknown); POST an item or an array of them stores them (in place
     * of the items of the same uuid).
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
            for (JsonElement item : Records.objects(body, "uuid")) {
                JsonObject held = find(item.getAsJsonObject().get("uuid").getAsString());
                if (held != null) {
                    items.remove(held);
                }
                items.add(item);
            }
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
        /** The carts that became orders (see CheckoutEndpoint), by uuid: their lines can be checked again. */
        final Map<String, JsonObject> placed = new HashMap<>();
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
                cart.getAsJsonArray("items").add(priced(element.getAsJsonObject()));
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

        /**
         * A requested line as the cart holds it, priced from the menu (the combo's price, else its products' with their
         * size, crust and toppings), times its quantity.
         */
        JsonObject priced(JsonObject requested) throws HttpError {
            JsonObject line = requested.deepCopy();
            line.remove("menu_item_id");
            int quantity = line.has("quantity") && !line.get("quantity").isJsonNull() ? line.get("quantity").getAsInt() : 1;
            double price = 0;
            if (line.has("combo_uuid") && !line.get("combo_uuid").isJsonNull()) {
                price = priceOf(line.get("combo_uuid").getAsString());
            } else {
                for (JsonElement product : line.getAsJsonArray("products")) {
                    price += priceOf(product.getAsJsonObject().get("product_uuid").getAsString());
                    price += layersOf(product.getAsJsonObject());
                    price += toppingsOf(product.getAsJsonObject());
                }
            }
            line.addProperty("quantity", quantity);
            line.addProperty("price", price * quantity);
            return line;
        }

        /** The prices of the product's size (first_uuid in the item's first_layers) and its crust (second_uuid in that size's second_layers). */
        private double layersOf(JsonObject product) {
            JsonObject item = items.find(product.get("product_uuid").getAsString());
            JsonObject size = item == null ? null : layerOf(item, "first_layers", product.get("first_uuid"));
            if (size == null) {
                return 0;
            }
            JsonObject crust = layerOf(size, "second_layers", product.get("second_uuid"));
            return priceIn(size) + (crust == null ? 0 : priceIn(crust));
        }

        private static JsonObject layerOf(JsonObject holder, String layers, JsonElement uuid) {
            if (uuid == null || uuid.isJsonNull() || !holder.has(layers) || holder.get(layers).isJsonNull()) {
                return null;
            }
            for (JsonElement layer : holder.getAsJsonArray(layers)) {
                if (layer.getAsJsonObject().has("uuid") && layer.getAsJsonObject().get("uuid").getAsString().equals(uuid.getAsString())) {
                    return layer.getAsJsonObject();
                }
            }
            return null;
        }

        private static double priceIn(JsonObject layer) {
            return layer.has("price") && !layer.get("price").isJsonNull() ? layer.get("price").getAsDouble() : 0;
        }

        /**
         * The extra toppings' prices: each extra id priced by the product's "toppings" [{id, price} or {id, prices: {size
         * sku: price}}], the sku being that of the size (first_uuid in the item's first_layers), as the product screen prices them.
         */
        private double toppingsOf(JsonObject product) throws HttpError {
            JsonObject item = items.find(product.get("product_uuid").getAsString());
            if (item == null || !item.has("toppings") || !product.has("toppings") || product.get("toppings").isJsonNull()) {
                return 0;
            }
            JsonObject size = layerOf(item, "first_layers", product.get("first_uuid"));
            String sku = size != null && size.has("sku") && !size.get("sku").isJsonNull() ? size.get("sku").getAsString() : "";
            JsonObject toppings = product.getAsJsonObject("toppings");
            double price = 0;
            if (toppings.has("extra") && !toppings.get("extra").isJsonNull()) {
                for (JsonElement extra : toppings.getAsJsonArray("extra")) {
                    for (JsonElement topping : item.getAsJsonArray("toppings")) {
                        JsonObject shown = topping.getAsJsonObject();
                        if (shown.get("id").getAsInt() != extra.getAsInt()) {
                            continue;
                        }
                        if (shown.has("price")) {
                            price += shown.get("price").getAsDouble();
                        } else if (shown.has("prices") && shown.getAsJsonObject("prices").has(sku)) {
                            price += shown.getAsJsonObject("prices").get(sku).getAsDouble();
                        }
                    }
                }
            }
            return price;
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
     * POST /carts/check-last {last_cart_uuid, order_type ...}: the lines of that cart (open, or placed as an order)
     * whose products the menu still sells for the order type, each as {product_type, quantity, menu_item:
     * {product_uuid, name}}. 404 for an unknown cart.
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
                if (cart == null) {
                    cart = carts.placed.get(request.get("last_cart_uuid").getAsString());
                }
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
                        menuItem.add("name", item.get("name"));
                        found.add("menu_item", menuItem);
                        lines.add(found);
                    }
                }
            }
            return lines;
        }
    }

    /**
     * The cart as the cart screen reads it. GET /carts?cart_uuid=: its lines {index, name, quantity, price
     * (quantity × (menu price + size + crust + toppings)), condiment, product_type, menu_item {product_uuid, layer_info {first,
     * second: {uuid}}, toppings {remove, extra: [{id}]}}}, number (its items), sub_total, total_discount (the applied
     * coupon's), delivery_fee (for a delivery order), total, tax_total (the tax part of the total at tax_percent), and
     * under the minimum order the minimum_order_message. POST /carts {cart_uuid, order_time, order_type, offers {id:
     * checked}, quantities {index: quantity}, items [a line as /carts/items takes it, with menu_item_id: the index of
     * the line it replaces]} updates the cart (a line at quantity 0 goes) and answers it. 404 unknown cart or line.
     */
    static final class CartView extends Endpoint {
        static final double MINIMUM_ORDER = 10.0;
        static final double DELIVERY_FEE = 2.0;
        static final double TAX_PERCENT = 10.0;
        private final CartItems carts;
        private final Items items;

        CartView(CartItems carts, Items items) {
            this.carts = carts;
            this.items = items;
        }

        @Override
        public String path() {
            return "/carts";
        }

        @Override
        public Object get(Map<String, String> query) throws HttpError {
            synchronized (carts) {
                return detail(cart(query.get("cart_uuid")));
            }
        }

        @Override
        public Object post(Map<String, String> query, JsonElement body) throws HttpError {
            JsonObject request = body.getAsJsonObject();
            synchronized (carts) {
                JsonObject cart = cart(request.get("cart_uuid").getAsString());
                for (String field : new String[] {"order_time", "order_type"}) {
                    if (request.has(field) && !request.get(field).isJsonNull()) {
                        cart.add(field, request.get(field));
                    }
                }
                if (request.has("offers") && !request.get("offers").isJsonNull()) {
                    JsonObject offers = cart.has("offers_checked") ? cart.getAsJsonObject("offers_checked") : new JsonObject();
                    offers.entrySet().addAll(request.getAsJsonObject("offers").entrySet());
                    cart.add("offers_checked", offers);
                }
                if (request.has("items") && !request.get("items").isJsonNull()) {
                    JsonArray lines = cart.getAsJsonArray("items");
                    for (JsonElement element : request.getAsJsonArray("items")) {
                        JsonElement index = element.getAsJsonObject().get("menu_item_id");
                        if (index == null || index.isJsonNull() || index.getAsInt() < 0 || index.getAsInt() >= lines.size()) {
                            throw new HttpError(404, "no such line: " + index);
                        }
                        lines.set(index.getAsInt(), carts.priced(element.getAsJsonObject()));
                    }
                }
                if (request.has("quantities") && !request.get("quantities").isJsonNull()) {
                    JsonArray lines = cart.getAsJsonArray("items");
                    JsonArray kept = new JsonArray();
                    for (int i = 0; i < lines.size(); i++) {
                        JsonObject line = lines.get(i).getAsJsonObject();
                        JsonElement quantity = request.getAsJsonObject("quantities").get(String.valueOf(i));
                        if (quantity != null) {
                            int old = line.get("quantity").getAsInt();
                            line.addProperty("price", line.get("price").getAsDouble() / old * quantity.getAsInt());
                            line.addProperty("quantity", quantity.getAsInt());
                        }
                        if (line.get("quantity").getAsInt() > 0) {
                            kept.add(line);
                        }
                    }
                    cart.add("items", kept);
                }
                return detail(cart);
            }
        }

        /** A line's product as the cart API gives it: its uuid, its layers' uuids and its toppings' ids. */
        static JsonObject menuItem(JsonObject product) {
            JsonObject menuItem = new JsonObject();
            menuItem.add("product_uuid", product.get("product_uuid"));
            JsonObject layers = new JsonObject();
            for (String layer : new String[] {"first", "second"}) {
                if (product.has(layer + "_uuid") && !product.get(layer + "_uuid").isJsonNull()) {
                    JsonObject uuid = new JsonObject();
                    uuid.add("uuid", product.get(layer + "_uuid"));
                    layers.add(layer, uuid);
                }
            }
            menuItem.add("layer_info", layers);
            if (product.has("toppings") && product.get("toppings").isJsonObject()) {
                JsonObject toppings = new JsonObject();
                for (Map.Entry<String, JsonElement> kind : product.getAsJsonObject("toppings").entrySet()) {
                    JsonArray ids = new JsonArray();
                    for (JsonElement id : kind.getValue().isJsonArray() ? kind.getValue().getAsJsonArray() : new JsonArray()) {
                        JsonObject topping = new JsonObject();
                        topping.add("id", id);
                        ids.add(topping);
                    }
                    toppings.add(kind.getKey(), ids);
                }
                menuItem.add("toppings", toppings);
            }
            return menuItem;
        }

        JsonObject cart(String uuid) throws HttpError {
            JsonObject cart = uuid == null ? null : carts.carts.get(uuid);
            if (cart == null) {
                throw new HttpError(404, "no such cart: " + uuid);
            }
            return cart;
        }

        JsonObject detail(JsonObject cart) {
            JsonObject detail = new JsonObject();
            detail.add("uuid", cart.get("uuid"));
            JsonArray lines = new JsonArray();
            double subTotal = 0;
            int number = 0;
            JsonArray items = cart.getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                JsonObject line = items.get(i).getAsJsonObject();
                JsonObject item = this.items.find(line.has("combo_uuid") && !line.get("combo_uuid").isJsonNull()
                        ? line.get("combo_uuid").getAsString()
                        : line.getAsJsonArray("products").get(0).getAsJsonObject().get("product_uuid").getAsString());
                JsonObject shown = new JsonObject();
                shown.addProperty("index", i);
                shown.addProperty("name", item != null && item.has("name") ? item.get("name").getAsString() : "");
                shown.add("quantity", line.get("quantity"));
                shown.add("price", line.get("price"));
                shown.addProperty("condiment", item != null && item.has("condiment") && item.get("condiment").getAsBoolean());
                if (item != null) {
                    shown.add("product_uuid", item.get("uuid"));
                }
                shown.add("product_type", line.get("product_type"));
                if (line.getAsJsonArray("products").size() > 0) {
                    shown.add("menu_item", menuItem(line.getAsJsonArray("products").get(0).getAsJsonObject()));
                }
                lines.add(shown);
                subTotal += line.get("price").getAsDouble();
                number += line.get("quantity").getAsInt();
            }
            detail.add("items", lines);
            detail.addProperty("number", number);
            double discount = cart.has("coupon_discount") ? Math.min(subTotal, cart.get("coupon_discount").getAsDouble()) : 0;
            double fee = cart.has("order_type") && "delivery".equals(cart.get("order_type").getAsString()) ? DELIVERY_FEE : 0;
            double total = subTotal - discount + fee;
            detail.addProperty("sub_total", subTotal);
            detail.addProperty("total_discount", discount);
            detail.addProperty("delivery_fee", fee);
            detail.addProperty("total", total);
            detail.addProperty("tax_percent", TAX_PERCENT);
            detail.addProperty("tax_total", Math.round(total * TAX_PERCENT / (100 + TAX_PERCENT) * 100) / 100.0);
            if (cart.has("coupon_code")) {
                detail.add("coupon_code", cart.get("coupon_code"));
            }
            if (cart.has("order_time")) {
                detail.add("order_time", cart.get("order_time"));
            }
            if (subTotal - discount < MINIMUM_ORDER) {
                detail.addProperty("minimum_order_message",
                        String.format(java.util.Locale.US, "The minimum order is %.2f: add %.2f more.", MINIMUM_ORDER, MINIMUM_ORDER - (subTotal - discount)));
            }
            return detail;
        }
    }

    /** POST /coupons {code, discount} or an array of them: the codes the shop holds, each taking its discount off. */
    static final class Coupons extends Endpoint {
        final Map<String, Double> discounts = new HashMap<>();

        @Override
        public String path() {
            return "/coupons";
        }

        @Override
        public synchronized Object post(Map<String, String> query, JsonElement body) throws HttpError {
            for (JsonElement element : Records.objects(body, "code")) {
                JsonObject coupon = element.getAsJsonObject();
                discounts.put(coupon.get("code").getAsString(), coupon.get("discount").getAsDouble());
            }
            return body;
        }

        synchronized Double discount(String code) {
            return discounts.get(code);
        }
    }

    /** POST /carts/coupon {cart_uuid, code}: a held code's discount goes on the cart, which is answered; 422 otherwise. */
    static final class CartCoupon extends Endpoint {
        private final CartView view;
        private final Coupons coupons;

        CartCoupon(CartView view, Coupons coupons) {
            this.view = view;
            this.coupons = coupons;
        }

        @Override
        public String path() {
            return "/carts/coupon";
        }

        @Override
        public Object post(Map<String, String> query, JsonElement body) throws HttpError {
            JsonObject request = body.getAsJsonObject();
            String code = request.get("code").getAsString();
            Double discount = coupons.discount(code);
            if (discount == null) {
                throw new HttpError(422, "The coupon code " + code + " is not valid.");
            }
            synchronized (view.carts) {
                JsonObject cart = view.cart(request.get("cart_uuid").getAsString());
                cart.addProperty("coupon_code", code);
                cart.addProperty("coupon_discount", discount);
                return view.detail(cart);
            }
        }
    }
}
