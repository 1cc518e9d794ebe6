/*
 * Checks that request builders turn app models into API bodies. Cart creation and update carry the
 * disposition and the picked time as UTC, menu items list removed and extra topping ids, layer
 * queries drop blank values, and categories map to menu categories. Dispositions come from
 * FormattersTest's Delivery and Collection classes. One test sets the JVM default zone, which the
 * After method restores.
 */
package com.vallaro.core.data.model.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.vallaro.core.data.model.category.Category;
import com.vallaro.core.data.model.category.CategoryMapper;
import com.vallaro.core.data.model.category.DisplayType;
import com.vallaro.core.data.model.category.ItemCategory;
import com.vallaro.core.data.model.checkout.CreateCartRequest;
import com.vallaro.core.data.model.checkout.CreateCartRequestBuilder;
import com.vallaro.core.data.model.checkout.FirstLayerInfo;
import com.vallaro.core.data.model.checkout.LayerInfo;
import com.vallaro.core.data.model.checkout.MenuItemInCart;
import com.vallaro.core.data.model.checkout.ToppingsInCart;
import com.vallaro.core.data.model.checkout.UpdateItemRequest;
import com.vallaro.core.data.model.checkout.builder.UpdateCartInfoBuilder;
import com.vallaro.core.data.model.menu.AddRoloItemsRequestBuilder;
import com.vallaro.core.data.model.menu.FirstLayer;
import com.vallaro.core.data.model.menu.LayersDataRequest;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.menu.SecondLayer;
import com.vallaro.core.data.model.menu.Topping;
import com.vallaro.core.data.model.menu.ToppingStatus;
import com.vallaro.core.formatter.FormattersTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

import unnamed.AppConfig;

public class RequestBuildersTest {
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreDeviceZone() {
        TimeZone.setDefault(deviceZone);
    }

    /**
     * Builds a Topping by setting its public fields. The id may be null so the test can check how
     * each builder treats a missing id.
     */
    private static Topping topping(Integer id, int status, String sku, boolean special) {
        Topping topping = new Topping();
        topping.id = id;
        topping.status = status;
        topping.sku = sku;
        topping.isSpecialSelected = special;
        return topping;
    }

    @Test
    public void cartRequestsCarryTheDispositionAndTheUtcOrderTime() {
        // The picked time is read in the device zone, so this puts the device in Tokyo to match
        // the store.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // 2030-01-02 10:15:42 on the store's (and device's) clock, as the picker gives it
        long picked = 1893546942000L;
        FormattersTest.Delivery delivery = new FormattersTest.Delivery();

        CreateCartRequest cart = new CreateCartRequestBuilder(picked, delivery).build();
        // Tokyo is nine hours ahead of UTC, so 10:15:42 becomes 01:15 UTC with the seconds set to
        // 00. A non-null time gives advance_order 1, and the other values come from the Delivery
        // disposition.
        assertEquals(Arrays.asList("OC1", "2", "delivery", 1, "2030-01-02 01:15:00", 0, 0, 7, 42L, 35.5, 139.7),
                Arrays.asList(cart.outletCode, cart.tier, cart.orderType, cart.advance_order, cart.orderTime,
                        cart.requireCondiment, cart.requireCutlery, cart.outletId, cart.subTradeZoneId,
                        cart.addressLatitude, cart.addressLongitude));
        // A null time gives advance_order 0, and a collection carries no address, so the latitude
        // is null.
        CreateCartRequest now = new CreateCartRequestBuilder(null, new FormattersTest.Collection()).build();
        assertEquals(Integer.valueOf(0), now.advance_order);
        assertNull(now.addressLatitude);

        // The update request uses the same UTC conversion and the same delivery address.
        UpdateItemRequest update = UpdateCartInfoBuilder.INSTANCE.buildUpdateOrderTime("cart-1", picked, delivery);
        assertEquals(Arrays.asList("cart-1", "2030-01-02 01:15:00", 1, 35.5, 139.7),
                Arrays.asList(update.cartUuid, update.orderTime, update.advanceOrder, update.addressLatitude,
                        update.addressLongitude));
    }

    @Test
    public void menuItemBodiesListRemovedAndExtraToppings() {
        MenuItem item = new MenuItem();
        item.uuid = "pizza";
        item.firstLayer = new FirstLayer();
        item.firstLayer.uuid = "large";
        item.firstLayer.secondLayer = new SecondLayer();
        item.firstLayer.secondLayer.uuid = "thin";
        // The expected JSON shows the rules. DEFAULT_REMOVED goes to remove and DEFAULT_ADDED to
        // extra. A DEFAULT topping goes to extra only when it is special-selected and its sku is
        // not DEFAULT. A topping with a null id is left out.
        item.toppingsSelected = Arrays.asList(
                topping(1, ToppingStatus.DEFAULT_REMOVED, "PER", false),
                topping(2, ToppingStatus.DEFAULT_ADDED, "PER", false),
                topping(3, ToppingStatus.DEFAULT, "PER", true),
                topping(4, ToppingStatus.DEFAULT, "DEFAULT", true),
                topping(null, ToppingStatus.DEFAULT_REMOVED, "PER", false));
        // Because the whole string is compared, this also fixes the order in which Gson writes the
        // keys.
        assertEquals("{\"product_uuid\":\"pizza\",\"first_uuid\":\"large\",\"second_uuid\":\"thin\","
                        + "\"toppings\":{\"remove\":[1],\"extra\":[2,3]}}",
                new Gson().toJson(new MenuItemRequest(item)));

        MenuItemInCart inCart = new MenuItemInCart();
        inCart.productUuid = "rolo";
        inCart.layerInfo = new LayerInfo();
        inCart.layerInfo.first = new FirstLayerInfo();
        inCart.layerInfo.first.uuid = "regular";
        inCart.toppings = new ToppingsInCart();
        // From a cart item, toppings map by id alone. A missing second layer gives "" rather than
        // null, and an extra topping with a null id becomes 0.
        inCart.toppings.remove = Collections.singletonList(topping(5, 0, null, false));
        inCart.toppings.extra = Collections.singletonList(topping(null, 0, null, false));
        MenuItemRequest rolo = new AddRoloItemsRequestBuilder("cart-1", null, Collections.emptyList())
                .buildRoloMenuItemRequest(inCart);
        assertEquals(Arrays.asList("rolo", "regular", "", Collections.singletonList(5), Collections.singletonList(0)),
                Arrays.asList(rolo.productUuid, rolo.firstUuid, rolo.secondUuid, rolo.toppings.remove, rolo.toppings.extra));
    }

    @Test
    public void layersQueryLeavesOutBlanksAndFillsTheOrderTime() {
        // The empty first value is left out, and the blank order time is filled in rather than
        // sent as given. Copying keySet keeps its iteration order, so the key order is checked as
        // well.
        Map<String, String> query = new LayersDataRequest("", 1, "OC1", " ", "delivery", "cat-1").toMap();
        assertEquals(Arrays.asList("outlet_code", "category_id", "order_type", "only_lunch", "order_time"),
                List.copyOf(query.keySet()));
        // The filled order time depends on the clock, so it only has to match the yyyy-MM-dd
        // HH:mm:ss pattern.
        assertTrue(query.get("order_time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // A non-blank first value is sent as half_half.
        assertEquals("yes", new LayersDataRequest("yes", null, null, "2030-01-01 10:00:00", null, null).toMap().get("half_half"));
    }

    @Test
    public void categoriesMapToMenuCategories() {
        Category pizzas = new Category();
        pizzas.uuid = "c1";
        pizzas.slug = "PIZZAS";
        // DisplayType is built from text: "3" maps to 3 and "wide" maps to 1, as the assertions
        // below expect.
        pizzas.displayType = new DisplayType("3");
        pizzas.piece = 2;
        Category deals = new Category();
        // The hot-deal slug from AppConfig is what marks this category as a hot deal.
        deals.slug = AppConfig.INSTANCE.getHotDealSlug();
        deals.displayType = new DisplayType("wide");
        deals.lowerCategories = Collections.singletonList(pizzas);

        List<ItemCategory> mapped = CategoryMapper.Companion.toItemCategories(Arrays.asList(pizzas, deals));
        ItemCategory pizza = mapped.get(0);
        ItemCategory hotDeals = mapped.get(1);
        // The PIZZAS slug gives isPizza, piece 2 gives twoPieces, and the list is empty because
        // nothing is nested under this category.
        assertEquals(Arrays.asList(3, true, false, true, 0), Arrays.asList(pizza.displayType, pizza.isPizza,
                pizza.isHotDeal, pizza.twoPieces, pizza.lowerCategories.size()));
        assertEquals(Arrays.asList(1, false, true), Arrays.asList(hotDeals.displayType, hotDeals.isPizza, hotDeals.isHotDeal));
        // Nested categories are mapped as well and keep their uuid.
        assertEquals("c1", hotDeals.lowerCategories.get(0).uuid);
        assertFalse(hotDeals.twoPieces);
    }
}
