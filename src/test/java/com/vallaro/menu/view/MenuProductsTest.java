/*
 * Exercises the product screens through the real navigation of MainActivity, against the
 * in-process backend seeded in setup with categories, a pizza, a two-size variant, a combo and a
 * half-and-half layer item. Tests either tap an item in the order menu or open the cart on a line
 * added beforehand. They drive the views by the text they show, found by prefix with find and made
 * tappable by clickable. After adding, cartLine asks the backend for the cart's first line, so
 * assertions check what reached the cart and not just the screen. shown and primary flush and wait
 * on the nav host's primary fragment between steps.
 */
package com.vallaro.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.data.model.order_time.OpeningMenuParam;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.menu.R;
import com.vallaro.menu.model.topping.DefaultPizzaForm;
import com.vallaro.menu.view.fragment.ComboFragment;
import com.vallaro.menu.view.fragment.CustomPizzaFragment;
import com.vallaro.menu.view.fragment.CustomVariantFragment;
import com.vallaro.menu.view.fragment.OrderMenuFragmentBase;
import com.vallaro.menu.view.fragment.SelectCrushNSizeFragment;
import com.vallaro.menu.widgets.halfhalf.AddBasketView;
import com.vallaro.order_transaction.v2.cart.MainCartFragment;
import com.vallaro.testing.Await;
import com.vallaro.testing.TestDelivery;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The product screens opened from the order menu's list by a logged-in, localised user, adding to the stand-in's cart. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class MenuProductsTest {
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Seeding happens before the application starts, so the menu loaded later already holds
        // these items.
        backend = AppProcess.startBackend();
        post("/categories", "[{uuid: 'pz', name: 'Pizzas', slug: 'pizzas', half_half_items: [{uuid: 'hh', name: 'Half & half'}]},"
                + " {uuid: 'sd', name: 'Sides', slug: 'sides'}]");
        // Margherita has one size and two crusts plus olives priced at size MD-09; Wings has sizes
        // 6 pcs and 12 pcs; Duo deal is a combo whose required group offers only Wings; the last
        // entry is the half-and-half layer item with Thin and Pan.
        post("/menu-items", "[{uuid: 'p1', name: 'Margherita', price: 10, category_uuid: 'pz', first_layers: [{uuid: 's1',"
                + " sku: 'MD-09', name: 'Medium', is_default: 1, second_layers: [{uuid: 'k1', name: 'Thin', price: 10, is_default: 1},"
                + " {uuid: 'k2', name: 'Pan', price: 12}]}], toppings: [{id: 31, uuid: 't31', name: 'Olives', status: 4,"
                + " prices: {'MD-09': '1.5'}}]},"
                + " {uuid: 'w1', name: 'Wings', price: 6, category_uuid: 'sd', first_layers: [{uuid: 'w6', name: '6 pcs',"
                + " price: 6, is_default: 1}, {uuid: 'w12', name: '12 pcs', price: 11}]},"
                + " {uuid: 'c1', name: 'Duo deal', price: 15, product_type: 2, category_uuid: 'sd', groups: [{id: 5,"
                + " uuid: 'g5', name: 'Your side', min: 1, items: [{uuid: 'w1', name: 'Wings', price: 6, combo_group_id: 5,"
                + " first_layers: [{uuid: 'w6', name: '6 pcs', price: 6}]}]}]},"
                + " {uuid: 'hl', marketing_name: 'Large', half_half: true, category_uuid: 'pz', second_layers: ["
                + " {uuid: 'ht', marketing_name: 'Thin', price: 8}, {uuid: 'hp', marketing_name: 'Pan', price: 9}]}]");
        RuntimeEnvironment.getApplication(); // the application starts Koin
        // Logged in as customer 7 so that carts can be created.
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", null);
        // A delivery disposition gives the menu a localised order to add to.
        KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).setDisposition(new TestDelivery());
    }

    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    @Test
    public void pizzaInAnotherCrustWithAToppingTwiceGoesToTheCart() throws Exception {
        // Opens the pizzas category and taps Margherita.
        tapInList("pizzas", "Margherita");
        View pizza = shown(CustomPizzaFragment.class).requireView();
        // The toppings render after the item loads, so the test waits before using them.
        Await.until(() -> find(pizza, "Olives") != null);
        // Opens the size and crust panel; Pan is picked from it.
        pizza.findViewById(R.id.btnChangeSize).performClick();
        Await.until(() -> find(pizza, "Pan") != null);
        find(pizza, "Pan").performClick();
        // Picking a crust returns to the topping list, which has to be shown again before Olives
        // can be tapped.
        Await.until(() -> find(pizza, "Olives") != null);
        // The matched label has no listener of its own, so the tap goes to the nearest ancestor
        // row that has one.
        clickable(find(pizza, "Olives")).performClick();
        AddBasketView basket = pizza.findViewById(R.id.viewBasket);
        // Raises the quantity from 1 to 2.
        find(basket, "+").performClick();
        // Read before tapping, since the tap leaves this screen.
        String screenPrice = basket.getAddButton().getText().toString();
        basket.getAddButton().performClick();

        Await.until(() -> shown(OrderMenuFragmentBase.class) != null);
        JsonObject line = cartLine();
        assertEquals(2, line.get("quantity").getAsInt());
        assertEquals("47.00", screenPrice); // (10 + Pan 12 + Olives 1.5) × 2
        assertEquals(47.0, line.get("price").getAsDouble(), 0.001); // the cart prices it as the screen does
        JsonObject product = line.getAsJsonArray("products").get(0).getAsJsonObject();
        // Product, size, crust and extra topping ids are joined into one string so that a single
        // assert covers all four; the extras print as the JSON array [31].
        assertEquals("p1 s1 k2 [31]", product.get("product_uuid").getAsString() + " " + product.get("first_uuid").getAsString()
                + " " + product.get("second_uuid").getAsString() + " " + product.getAsJsonObject("toppings").get("extra"));
        TextView badge = shown(OrderMenuFragmentBase.class).requireView().findViewById(R.id.tvCartNum);
        // The badge counts units, so a line of quantity 2 shows "2".
        Await.until(() -> "2".contentEquals(badge.getText()));
        shown(OrderMenuFragmentBase.class).requireView().findViewById(R.id.btnHeaderCart).performClick(); // its callback kept
        // Waiting until the cart screen is the primary fragment is itself the check that the
        // header's cart button still navigates.
        shown(MainCartFragment.class);
    }

    @Test
    public void variantInItsBiggerSizeGoesToTheCart() throws Exception {
        // Opens the sides category and taps Wings.
        tapInList("sides", "Wings");
        View variant = shown(CustomVariantFragment.class).requireView();
        Await.until(() -> find(variant, "12 pcs") != null);
        find(variant, "12 pcs").performClick();
        Await.until(() -> ((CheckedTextView) find(variant, "12 pcs  11.00")).isChecked()); // rebound on the next layout
        // Each size label reads name, two spaces, then price; the default 6 pcs is no longer
        // checked.
        assertFalse(((CheckedTextView) find(variant, "6 pcs  6.00")).isChecked());
        ((AddBasketView) variant.findViewById(R.id.viewAddBasket)).getAddButton().performClick();

        Await.until(() -> shown(OrderMenuFragmentBase.class) != null);
        JsonObject product = cartLine().getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("w1 w12", product.get("product_uuid").getAsString() + " " + product.get("first_uuid").getAsString());
        assertEquals(17.0, cartLine().get("price").getAsDouble(), 0.001); // 6 + the 12 pcs size's 11
    }

    @Test
    public void anEditedPizzaLineOpensAsTheLineAndItsButtonUpdatesTheLine() throws Exception {
        // A cart line of two Margheritas in Medium with the Pan crust and olives; cartWith opens
        // the cart screen on it.
        View cart = cartWith("{quantity: 2, products: [{product_uuid: 'p1', first_uuid: 's1', second_uuid: 'k2', toppings: {extra: [31]}}]}",
                "Margherita");
        clickable(find(cart, "Margherita")).performClick();
        CustomPizzaFragment pizza = shown(CustomPizzaFragment.class);
        // The form's layer prints as "size - crust", and it is rebuilt from the line's first and
        // second uuids.
        Await.until(() -> "Medium - Pan".equals(String.valueOf(pizza.getViewModel().getPizzaForm().getValue().layer)));
        // The line's extra id 31 is restored as the olives addend.
        assertEquals("Olives", pizza.getViewModel().getPizzaForm().getValue().getAddends().get(0).getName());
        AddBasketView basket = pizza.requireView().findViewById(R.id.viewBasket);
        // The basket starts at the line's quantity of 2; "+" raises it to 3.
        assertEquals(2, basket.getQuantity());
        find(basket, "+").performClick();
        basket.getAddButton().performClick();

        // In edit mode the button returns to the cart and does not go back to the menu.
        MainCartFragment updated = shown(MainCartFragment.class);
        Await.until(() -> find(updated.requireView(), "70.50") != null); // 3 × (10 + Pan 12 + the olives' 1.5)
        // Still one line: the edit updated it in place instead of adding a second line.
        assertEquals(1, updated.getViewModel().getCart().getItems().size());
        JsonObject line = cartLine();
        assertEquals(3, line.get("quantity").getAsInt());
        assertEquals("[31]", line.getAsJsonArray("products").get(0).getAsJsonObject().getAsJsonObject("toppings").get("extra").toString());
    }

    @Test
    public void anEditedVariantLineOpensInItsSizeAndItsButtonUpdatesTheLine() throws Exception {
        // The line gives no quantity; the price after one "+" being two units' worth shows it
        // counts as one.
        View cart = cartWith("{products: [{product_uuid: 'w1', first_uuid: 'w12'}]}", "Wings");
        clickable(find(cart, "Wings")).performClick();
        View variant = shown(CustomVariantFragment.class).requireView();
        Await.until(() -> find(variant, "12 pcs") != null);
        // The size is restored from the line's first_uuid.
        assertTrue(((CheckedTextView) find(variant, "12 pcs")).isChecked());
        AddBasketView basket = variant.findViewById(R.id.viewAddBasket);
        find(basket, "+").performClick();
        basket.getAddButton().performClick();

        MainCartFragment updated = shown(MainCartFragment.class);
        Await.until(() -> find(updated.requireView(), "34.00") != null); // 2 × (6 + the 12 pcs size's 11)
        assertEquals(1, updated.getViewModel().getCart().getItems().size());
        assertEquals("w12", cartLine().getAsJsonArray("products").get(0).getAsJsonObject().get("first_uuid").getAsString());
    }

    @Test
    public void comboGroupOfOneProductFilledByAddMoreGoesToTheCart() throws Exception {
        // Opens the sides category and taps Duo deal.
        tapInList("sides", "Duo deal");
        View combo = shown(ComboFragment.class).requireView();
        AddBasketView comboBasket = combo.findViewById(R.id.viewAddToBasket);
        Await.until(() -> find(combo, "Your side") != null);
        // The required group "Your side" is still empty, so adding the combo is disabled.
        assertEquals(false, comboBasket.getAddButton().isEnabled());
        // Tapping the group opens the variant screen for its only product, Wings.
        clickable(find(combo, "Your side")).performClick();

        AddBasketView variantBasket = shown(CustomVariantFragment.class).requireView().findViewById(R.id.viewAddBasket);
        // Add more hands the configured Wings back to the combo instead of adding it to the cart.
        variantBasket.getAddMoreButton().performClick();
        View back = shown(ComboFragment.class).requireView();
        // Back on the combo the group now lists Wings, which enables the add button.
        Await.until(() -> find(back, "Wings") != null);
        AddBasketView basket = back.findViewById(R.id.viewAddToBasket);
        basket.getAddButton().performClick();

        Await.until(() -> shown(OrderMenuFragmentBase.class) != null);
        JsonObject line = cartLine();
        // The cart line carries the combo uuid, and each of its products the uuid of the group it
        // fills.
        assertEquals("c1", line.get("combo_uuid").getAsString());
        JsonObject product = line.getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("w1 g5", product.get("product_uuid").getAsString() + " " + product.get("combo_group_uuid").getAsString());
    }

    @Test
    public void halfHalfCrustAndSizeClearsTheHalvesOnANewPick() throws Exception {
        // The half-and-half entry opens the crust and size picker, not a product screen.
        tapInList("pizzas", "Half & half");
        SelectCrushNSizeFragment screen = shown(SelectCrushNSizeFragment.class);
        View view = screen.requireView();
        Await.until(() -> find(view, "Pan") != null);
        find(view, "Thin").performClick();
        assertEquals("Large - Thin", String.valueOf(screen.getViewModel().getSelectedCrustSize().getValue()));
        // Plants a left half so that clearing it on the next pick can be seen.
        screen.getViewModel().getLeftForm().setValue(new DefaultPizzaForm(new MenuItem(), null));
        find(view, "Pan").performClick();
        assertEquals("Large - Pan", String.valueOf(screen.getViewModel().getSelectedCrustSize().getValue()));
        // Choosing another crust and size drops the halves already chosen.
        assertNull(screen.getViewModel().getLeftForm().getValue());
    }

    @Test
    public void halfHalfWithoutLayersWarns() throws Exception {
        // A category whose half-and-half entry has no layered item among its category's items.
        post("/categories", "[{uuid: 'hx', name: 'Specials', slug: 'specials', half_half_items: [{uuid: 'h2', name: 'Halves'}]}]");
        post("/menu-items", "[{uuid: 'x1', name: 'Garlic bread', price: 4, category_uuid: 'hx'}]");
        tapInList("specials", "Halves");
        // Instead of a picker, a dialog reports that half and half is unavailable.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof iOSDialog);
        assertEquals(main.getString(R.string.txt_half_half_is_not_available),
                ((iOSDialog) ShadowDialog.getLatestDialog()).message.getText().toString());
    }

    /** Opens the order menu on the category of [slug] and taps its item [name]. */
    private void tapInList(String slug, String name) {
        // A fresh activity on each call, kept in main for shown and primary.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openMenu(new OpeningMenuParam(slug));
        shown(OrderMenuFragmentBase.class);
        // Each pass idles the looper before searching, so the delayed switch to the category's
        // page can run and the item can appear.
        Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the page switch waits 300 ms
            return find(shown(OrderMenuFragmentBase.class).requireView(), name) != null;
        });
        clickable(find(shown(OrderMenuFragmentBase.class).requireView(), name)).performClick();
    }

    /** The cart screen, opened on the main page, of a cart made with the [line] (its product named [name]). */
    private View cartWith(String line, String name) {
        // blockingGet waits for the line to be added before the activity is built, so the cart
        // screen loads with it. The given line is wrapped in an items array.
        manager().addToCart(new Gson().fromJson("{items: [" + line + "]}", AddMultipleMenuItemRequest.class)).blockingGet();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onViewCart();
        View cart = shown(MainCartFragment.class).requireView();
        Await.until(() -> find(cart, name) != null);
        return cart;
    }

    private static OrderTransactionManager manager() {
        return KoinJavaComponent.get(OrderTransactionManager.class);
    }

    private JsonObject cartLine() throws Exception {
        String cart = KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).getCartId();
        // Posting an empty items list for this cart adds nothing and answers with the cart's
        // current items; the first one is returned.
        JsonObject answer = (JsonObject) backend.endpoints().get("/carts/items").post(Map.of(),
                JsonParser.parseString("{cart_uuid: '" + cart + "', items: []}"));
        return answer.getAsJsonArray("items").get(0).getAsJsonObject();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Waits until the primary fragment is of the asked type and its view exists, then casts
        // it.
        Await.until(() -> type.isInstance(primary()) && primary().getView() != null);
        return type.cast(primary());
    }

    private Fragment primary() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(com.vallaro.core.R.id.nav_host_fragment);
        // Flushes queued navigation so the primary fragment reflects the latest navigate call.
        host.getChildFragmentManager().executePendingTransactions();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void post(String path, String body) throws Exception {
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(body));
    }

    /**
     * Returns the view itself, or its nearest ancestor, that has a click listener; the labels
     * found by text are often inside rows that carry the listener.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown text view whose text starts with [text]. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
