/*
 * Unit tests for the menu forms: pizza, half-and-half, combo and variant. Each is built from items
 * parsed out of JSON shaped like the backend's. Each test checks prices, the outcome codes when
 * toppings are removed, when a form is ready to submit, and the requests it builds. Floor pricing
 * is a global switch on PriceConfig, so teardown turns it off after every test.
 */
package com.vallaro.menu.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.vallaro.core.data.mapper.cart.CartDetail;
import com.vallaro.core.data.mapper.cart.CartItem;
import com.vallaro.core.data.model.menu.LayerHH;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.request.MenuItemRequest;
import com.vallaro.menu.model.combo.ComboForm;
import com.vallaro.menu.model.curstnsize.CrustAndSize;
import com.vallaro.menu.model.curstnsize.HalfHalfCrustSize;
import com.vallaro.menu.model.topping.CustomHalfHalfForm;
import com.vallaro.menu.model.topping.DefaultPizzaForm;
import com.vallaro.menu.model.topping.PizzaForm;
import com.vallaro.menu.model.topping.ToppingExtra;
import com.vallaro.menu.model.topping.ToppingSelector;
import com.vallaro.menu.model.variant.VariantForm;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PriceConfig;

/** The menu forms as the product screens use them, on items shaped like the backend's JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuFormsTest {
    /**
     * One Gson with default settings parses every item, size and cheese fixture.
     */
    private static final Gson GSON = new Gson();

    // Ham and onion come on the pizza; ham and olive can be added; two cheeses, one sauce.
    private static final String PIZZA = "{\"uuid\":\"p1\",\"price\":10,\"toppings\":["
            + "{\"id\":1,\"uuid\":\"ham\",\"name\":\"Ham\",\"status\":1,\"prices\":{\"L\":\"2\"}},"
            + "{\"id\":3,\"uuid\":\"onion\",\"name\":\"Onion\",\"status\":1,\"prices\":{\"L\":\"1\"}},"
            + "{\"id\":1,\"uuid\":\"ham\",\"name\":\"Ham\",\"status\":4,\"prices\":{\"L\":\"2\"}},"
            + "{\"id\":2,\"uuid\":\"olive\",\"name\":\"Olive\",\"status\":4,\"prices\":{\"L\":\"3\"}},"
            + "{\"id\":5,\"uuid\":\"c0\",\"sku\":\"DEFAULT\",\"special\":1,\"prices\":{\"L\":\"0\"}},"
            + "{\"id\":6,\"uuid\":\"c2\",\"sku\":\"DOUBLE\",\"special\":1,\"prices\":{\"L\":\"4\"}},"
            + "{\"id\":7,\"uuid\":\"s0\",\"sku\":\"DEFAULT\",\"special\":2}],"
            + "\"first_layers\":[{\"uuid\":\"L\",\"sku\":\"L\",\"name\":\"Large\",\"price\":5,"
            + "\"second_layers\":[{\"uuid\":\"thin\",\"name\":\"Thin\",\"price\":1}]}]}";

    /**
     * PriceConfig is a shared singleton, so a test that turns floor pricing on would change later
     * tests' prices without this reset.
     */
    @After
    public void resetFloor() {
        PriceConfig.INSTANCE.setFloorPrice(false);
    }

    private static MenuItem item(String json) {
        return GSON.fromJson(json, MenuItem.class);
    }

    /**
     * Uses the first size and its first crust, Large and Thin here, so a fresh PIZZA form costs 10
     * + 5 + 1.
     */
    private static PizzaForm pizza(String json) {
        MenuItem item = item(json);
        CrustAndSize layer = CrustAndSize.Companion.fromLayers(item.firstLayers.get(0), item.firstLayers.get(0).secondLayers.get(0));
        return PizzaForm.Companion.create(item, layer);
    }

    /**
     * Ham is listed both as a default and as an extra with the same uuid. Defaults are instances
     * of a ToppingExtra subclass while extras are plain ToppingExtra, so isDefault picks between
     * them. When nothing matches it throws with the uuid as the message.
     */
    private static ToppingExtra find(Iterable<ToppingExtra> list, String uuid, boolean isDefault) {
        for (ToppingExtra topping : list) {
            if (topping.getUuid().equals(uuid) && (topping.getClass() != ToppingExtra.class) == isDefault) {
                return topping;
            }
        }
        throw new AssertionError(uuid);
    }

    @Test
    public void removeResults() {
        PizzaForm form = pizza(PIZZA);
        ToppingExtra olive = find(form.getExtras(), "olive", false);
        // An added extra can be removed once; the second removal finds nothing and fails.
        form.addToYour(olive);
        assertEquals(DefaultPizzaForm.REMOVE_SUCCESS, form.removeYour(olive).code);
        assertEquals(DefaultPizzaForm.REMOVE_FAILED, form.removeYour(olive).code);

        ToppingExtra defaultHam = find(form.getYours(), "ham", true);
        form.addToYour(find(form.getExtras(), "ham", false));
        // the added ham goes before the default one, then the default combines into the extra
        assertEquals(DefaultPizzaForm.REMOVE_EXTRA, form.removeYour(defaultHam).code);
        assertEquals(DefaultPizzaForm.REMOVE_AND_COMBINE, form.removeYour(defaultHam).code);
        // a default with no extra of its id moves to the extras
        ToppingExtra onion = find(form.getYours(), "onion", true);
        assertEquals(DefaultPizzaForm.REMOVE_SUCCESS, form.removeYour(onion).code);
        assertTrue(form.getExtras().contains(onion));
        // The remove list holds the ids of the removed defaults, ham 1 and onion 3. The extra list
        // is empty because the olive was taken off again.
        MenuItemRequest product = form.buildComboProduct("g1");
        assertEquals(Arrays.asList(1, 3), product.toppings.remove);
        assertEquals(Collections.emptyList(), product.toppings.extra);

        // without extras a default stays listed and is only switched off
        PizzaForm plain = pizza(PIZZA.replace("\"status\":4", "\"status\":9"));
        ToppingExtra ham = find(plain.getYours(), "ham", true);
        assertEquals(DefaultPizzaForm.REMOVE_SUCCESS, plain.removeYour(ham).code);
        assertTrue(plain.getYours().contains(ham));
        // The half-and-half request reports the same switched-off default in its remove list.
        assertEquals(Arrays.asList(1), plain.buildHalfHalfProduct(false).toppings.remove);
    }

    @Test
    public void cheeseIsSelectOnlyAndPricedBySize() {
        PizzaForm form = pizza(PIZZA);
        ToppingSelector plainCheese = form.getCheeses().get(0);
        ToppingSelector doubleCheese = form.getCheeses().get(1);
        assertTrue(plainCheese.isSelected());
        // The default cheese costs 0 and the sauce has no price, so neither adds to the base.
        assertEquals(16.0, form.getPrice(), 0.001); // 10 + size 5 + crust 1

        // The double cheese costs 4 at size L: 16 + 4 + olive 3 gives 23 per pizza.
        form.selectCheese(doubleCheese);
        form.addToYour(find(form.getExtras(), "olive", false));
        form.setQuantity(2);
        assertFalse(plainCheese.isSelected());
        assertTrue(doubleCheese.isSelected());
        assertEquals(23.0, form.getPrice(), 0.001);
        // getPrice stays per unit, while the changed event's total multiplies by the quantity: 23
        // × 2 = 46.
        assertEquals(46.0, form.changed.getValue().getTotalPrice(), 0.001);
        // The extra list sends the olive's id 2 and the double cheese's id 6; the default cheese
        // is not sent.
        assertEquals(Arrays.asList(2, 6), form.buildRequest("cart", null).items.get(0).products.get(0).toppings.extra);
    }

    @Test
    public void halfHalfToppingsCostHalfAndAHalfMissingThrows() {
        // Half-and-half size priced 8 with a crust priced 2, so each half carries 4 + 1.
        LayerHH size = GSON.fromJson("{\"uuid\":\"hhL\",\"sku\":\"L\",\"price\":8,\"second_layers\":[{\"uuid\":\"hhThin\",\"price\":2}]}", LayerHH.class);
        HalfHalfCrustSize half = (HalfHalfCrustSize) HalfHalfCrustSize.Companion.toSizeList(Collections.singletonList(size), false).get(0);
        CustomHalfHalfForm form = new CustomHalfHalfForm(new CrustAndSize(half, half.getCrusts().get(0), 0), false);
        form.setLeft(item(PIZZA));
        PizzaForm left = form.getLeft();
        left.addToYour(find(left.getExtras(), "olive", false));
        assertEquals(5.0 + 1.5, left.getPrice(), 0.001); // half of size and crust, half of olive
        PriceConfig.INSTANCE.setFloorPrice(true);
        // With floor pricing the olive's half of 1.5 is rounded down to 1; the size-and-crust half
        // of 5 is already whole.
        assertEquals(5.0 + 1.0, left.getPrice(), 0.001);

        // With the right half still empty the form is not ready, and building a request throws
        // rather than sending one half.
        assertFalse(form.isReadyToSubmit());
        assertThrows(IllegalStateException.class, () -> form.buildRequest("cart", null));
        form.setRight(item(PIZZA));
        // With both halves set the single cart item carries two products, one per half.
        assertEquals(2, form.buildRequest("cart", null).items.get(0).products.size());
    }

    @Test
    public void comboIsReadyWhenRequiredGroupsArePickedAndCanCostItsDearestGroup() {
        // Group g1 has min 1 and must be filled; g2 has min 0 and is optional. The flag makes the
        // combo price follow its dearest group.
        ComboForm combo = new ComboForm(item("{\"uuid\":\"c\",\"price\":20,\"product_type\":2,\"is_get_price_by_group_highest_price\":1,"
                + "\"groups\":[{\"id\":1,\"uuid\":\"g1\",\"min\":1},{\"id\":2,\"uuid\":\"g2\",\"min\":0}]}"));
        assertFalse(combo.isReadyToSubmit());
        // Filling only the optional group leaves the combo not ready.
        combo.set(2, new VariantForm(item("{\"uuid\":\"v\",\"price\":4}")));
        assertFalse(combo.isReadyToSubmit());
        combo.set(1, pizza(PIZZA));
        assertTrue(combo.isReadyToSubmit());
        // The quantity is set straight on the field, which getTotalPrice reads.
        combo.quantity = 2;
        assertEquals(32.0, combo.getTotalPrice(), 0.001); // dearest group 16, base ignored
        // One product per filled group goes into the one cart item.
        assertEquals(2, combo.buildRequest("cart", null).items.get(0).products.size());
    }

    @Test
    public void variantFormRestoresSizeAndQuantityFromTheCart() {
        // Two sizes: s costs 1 and is the default, m costs 2.
        MenuItem item = item("{\"uuid\":\"v\",\"price\":3,\"first_layers\":[{\"uuid\":\"s\",\"price\":1,\"is_default\":1},{\"uuid\":\"m\",\"price\":2}]}");
        CartItem cartItem = new CartItem();
        CartDetail detail = new CartDetail();
        detail.productUuid = "v";
        detail.firstUuid = "m";
        cartItem.products = Collections.singletonList(detail);
        cartItem.quantity = 3;
        // The cart line's firstUuid "m" picks the size and its quantity of 3 is kept: (3 + 2) × 3
        // = 15.
        VariantForm form = new VariantForm(item, cartItem);
        assertEquals("m", form.getSizeSelected().value.uuid);
        assertEquals(15.0, form.getTotalPrice(), 0.001);
        // With no cart line the default size s is chosen.
        assertEquals("s", new VariantForm(item, null).getSizeSelected().value.uuid);
    }
}
