/*
 * Drives the order menu under Robolectric: start() launches the backend through AppProcess before
 * the application exists and posts a category tree and three items. Each test builds MainActivity,
 * opens the menu from the home list or openMenu(), and awaitPager() waits until the menu
 * fragment's ViewPager has an adapter. Views are found by shown text or hint with find() and
 * tapped through clickable(). Tests share state through the Koin singletons
 * OrderTransactionManager and SessionManager, which localise() and login() set, read results back
 * from the backend's endpoints, and end() shuts everything down after each test.
 */
package com.vallaro.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vallaro.auth.view.AuthenticationActivity;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.R;
import com.vallaro.core.data.model.order_time.OpeningMenuParam;
import com.vallaro.core.data.model.request.AddMenuRequestData;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.data.model.request.MenuItemRequest;
import com.vallaro.core.data.model.user.User;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.menu.view.fragment.OrderMenuFragmentBase;
import com.vallaro.order_transaction.v2.cart.MainCartFragment;
import com.vallaro.order_transaction.view.checkout.CheckoutFragment;
import com.vallaro.order_transaction.view.ordertracker.DefaultOrderTrackerFragment;
import com.vallaro.testing.Await;
import com.vallaro.testing.TestDelivery;
import com.gdacciaro.iOSDialog.iOSDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

/** The order menu, opened from the main page on the backend stand-in's menu, and its list's taps. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class, qualifiers = "w400dp-h2400dp")
public class OrderMenuTest {
    /**
     * Started afresh in start(); its endpoints take the posts that seed data and answer the cart
     * reads.
     */
    private BackendServer backend;
    /**
     * Set by open() or by a test that builds the activity itself; menu() and primary() read from
     * it, so it must be set before awaitPager().
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // The backend starts before getApplication(): with lazy application loading the
        // application is created on that first call, so it starts with the backend already up.
        backend = AppProcess.startBackend();
        RuntimeEnvironment.getApplication();
        // Pizzas has two lower categories, Classic and Premium, and Sides has none; the menu
        // builds three pages from this tree, with the "sides" slug on index 2.
        post("/categories", "[{uuid: 'pz', name: 'Pizzas', slug: 'pizzas', lower_categories: ["
                + "{uuid: 'cl', name: 'Classic', slug: 'classic'}, {uuid: 'pr', name: 'Premium', slug: 'premium'}]},"
                + "{uuid: 'sd', name: 'Sides', slug: 'sides'}]");
        // Margherita carries one first layer s1 holding one second layer k1, which quick add later
        // sends as first_uuid and second_uuid; Supreme and Wings have no layers.
        post("/menu-items", "[{uuid: 'm1', name: 'Margherita', price: 10, category_uuid: 'cl',"
                + " first_layers: [{uuid: 's1', second_layers: [{uuid: 'k1'}]}]},"
                + "{uuid: 'm2', name: 'Supreme', price: 14, category_uuid: 'pr'},"
                + "{uuid: 'w1', name: 'Wings', price: 6, category_uuid: 'sd'}]");
    }

    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    @Test
    public void homesCategoryOpensTheMenuWithItsPages() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.rvHome);
        Await.until(() -> find(home, "Pizzas") != null);
        // The home list's Pizzas entry opens the menu on its first page, where Margherita and the
        // Premium title show.
        clickable(find(home, "Pizzas")).performClick();

        ViewPager pager = awaitPager();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        Await.until(() -> find(menu().requireView(), "Margherita") != null);
        assertNotNull(find(menu().requireView(), "Premium"));
    }

    @Test
    public void aSlugOpensItsPage() {
        open(new OpeningMenuParam("sides"));
        ViewPager pager = awaitPager();
        // Wings is on page 2, so it appears only once the delayed page choice has moved the pager
        // there.
        Await.until(() -> pager.getCurrentItem() == 2 && find(pager, "Wings") != null);
    }

    @Test
    public void aMissingItemShowsThePickItemError() {
        // A disposition is set so the item lookup runs; item "gone" is not among the posted items,
        // so the menu shows the pick-item error dialog.
        localise();
        OpeningMenuParam param = new OpeningMenuParam("sides");
        param.mainUuid = "sd";
        param.itemUuid = "gone";
        param.disposition = "delivery";
        open(param);
        awaitPager();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(main.getString(com.vallaro.menu.R.string.delivery_pick_item_error),
                ((iOSDialog) ShadowDialog.getLatestDialog()).message.getText().toString());
    }

    @Test
    public void aTapNeedingLoginStartsTheSignIn() {
        // With a disposition but no session, tapping an item starts AuthenticationActivity.
        localise();
        open(new OpeningMenuParam("sides"));
        ViewPager pager = awaitPager();
        Await.until(() -> find(pager, "Wings") != null);
        clickable(find(pager, "Wings")).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aTapWithNoStoreOpensTheCollectionMapWhosePickComesBackToTheMenu() throws Exception {
        // No disposition is set in this test, so the tap opens the collection map; the one posted
        // outlet is the store the map can offer.
        post("/outlets", "{code: 'KL1', id: 1, name: 'Bukit Bintang', address: '1 Jalan Bintang', lat: 3.1395, lng: 101.6875}");
        open(new OpeningMenuParam("sides"));
        ViewPager pager = awaitPager();
        Await.until(() -> find(pager, "Wings") != null);
        clickable(find(pager, "Wings")).performClick();
        Await.until(() -> main.getNavController().getCurrentDestination().getId() == com.vallaro.localisation.R.id.collectionMapFragment);
        main.onBackPressed(); // closed: the menu, whose tap still opens the map
        ViewPager again = awaitPager();
        Await.until(() -> find(again, "Wings") != null);
        clickable(find(again, "Wings")).performClick();
        Await.until(() -> main.getNavController().getCurrentDestination().getId() == com.vallaro.localisation.R.id.collectionMapFragment);
        View start = main.findViewById(com.vallaro.localisation.R.id.btnStartOrder);
        // The test waits for the map screen to enable the start button before tapping it.
        Await.until(start::isEnabled);
        start.performClick();

        awaitPager();
        // The picked store's code is now in the disposition held by OrderTransactionManager.
        assertEquals("KL1", KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).getDisposition().getOutletCode());
        main.onBackPressed(); // the picked store's menu replaced the one that opened the map
        Await.until(() -> main.getNavController().getCurrentDestination().getId() == R.id.homeFragment);
    }

    @Test
    public void quickAddPutsThePizzaInTheCartAndTheBadgeShowsIt() throws Exception {
        localise();
        // Both a session and a disposition are set, so the add button puts the item straight into
        // the cart.
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", null);
        open(null);
        ViewPager pager = awaitPager();
        Await.until(() -> find(pager, "Margherita") != null);
        ((View) find(pager, "Margherita").getParent()).findViewById(com.vallaro.menu.R.id.btnAdd).performClick();

        // The badge lives on the menu fragment's own view, outside the pager.
        TextView badge = menu().requireView().findViewById(com.vallaro.menu.R.id.tvCartNum);
        Await.until(() -> "1".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
        // The cart is read by posting an empty item list for the current cart id and taking the
        // cart the endpoint returns.
        JsonObject cart = (JsonObject) backend.endpoints().get("/carts/items").post(Map.of(), JsonParser.parseString(
                "{cart_uuid: '" + KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).getCartId()
                        + "', items: []}"));
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("m1", line.getAsJsonArray("products").get(0).getAsJsonObject().get("product_uuid").getAsString());
        assertEquals("s1", line.getAsJsonArray("products").get(0).getAsJsonObject().get("first_uuid").getAsString());
        assertEquals("k1", line.getAsJsonArray("products").get(0).getAsJsonObject().get("second_uuid").getAsString());
        // The line carries the product and its layers posted in start(), and the total is
        // Margherita's price, 10.
        assertEquals(10.0, cart.get("total").getAsDouble(), 0);

        // A count of 100 shows as "99+"; executePendingBindings() pushes the new count into the
        // badge at once rather than at the next frame.
        menu().showTotalItemCart(100);
        menu().getViewBinding().executePendingBindings();
        assertEquals("99+", badge.getText().toString());
    }

    @Test
    public void thePartySizeChipsFilterThePage() throws Exception {
        // Three more sides carry party-size attributes, giving two chips: "1-2 people" for Fries
        // and Dips, "4-6 people" for Bucket; Wings has no attributes.
        post("/menu-items", "[{uuid: 'w2', name: 'Fries', price: 3, category_uuid: 'sd', attributes: [{name: '1-2 people'}]},"
                + "{uuid: 'w3', name: 'Bucket', price: 20, category_uuid: 'sd', attributes: [{name: '4-6 people'}]},"
                + "{uuid: 'w4', name: 'Dips', price: 2, category_uuid: 'sd', attributes: [{name: '1-2 people'}]}]");
        open(new OpeningMenuParam("sides"));
        ViewPager pager = awaitPager();
        Await.until(() -> find(pager, "Bucket") != null && find(pager, "4-6 people") != null);
        assertNotNull(find(pager, "1-2 people"));

        // Choosing 4-6 people keeps only Bucket: Fries carries another size, and Wings, with no
        // size at all, is hidden under any chosen size.
        find(pager, "4-6 people").performClick();
        Await.until(() -> find(pager, "Fries") == null);
        assertNotNull(find(pager, "Bucket"));
        assertNull(find(pager, "Wings"));
        // The connection comes back: the page reloads, and the chosen size still filters it.
        post("/menu-items", "{uuid: 'w5', name: 'Platter', price: 25, category_uuid: 'sd', attributes: [{name: '4-6 people'}]}");
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // Each registered network callback sees the network lost and then available again, after
        // which the page reloads and shows the newly posted Platter.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
            callback.onAvailable(network);
        }
        Await.until(() -> find(pager, "Platter") != null);
        // Fries stays hidden after the reload because the chosen size is kept; tapping the chip
        // again clears the choice and every side returns.
        assertNull(find(pager, "Fries"));
        find(pager, "4-6 people").performClick();
        Await.until(() -> find(pager, "Fries") != null && find(pager, "Wings") != null && find(pager, "Dips") != null);
    }

    @Test
    public void theLastOrdersLinesStillSoldAreCheckedAndGoToTheCart() throws Exception {
        localise();
        // The last-order block needs a logged-in user; m1 and w1 go into the cart and are ordered
        // with cash, which makes Order 1.
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", new User(7L, "Ann", "Lee", "ann@example.com"));
        OrderTransactionManager manager = KoinJavaComponent.get(OrderTransactionManager.class);
        manager.addToCart(lines("m1", "w1")).blockingGet();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        placeCashOrder();
        // Wings is re-posted for collection orders only, so its line is then not offered among the
        // last order's lines, while Margherita's is.
        post("/menu-items", "{uuid: 'w1', name: 'Wings', price: 6, category_uuid: 'sd', order_types: ['collection']}");

        main.openMenu(null);
        ViewPager pager = awaitPager();
        Await.until(() -> find(pager, "Your last order") != null && find(pager, "Order 1") != null);
        // The check action stays hidden until the last-order entry is tapped.
        assertNull(find(pager, "Check my last order"));
        clickable(find(pager, "Your last order")).performClick();
        Await.until(() -> find(pager, "Check my last order") != null);
        find(pager, "Check my last order").performClick();
        Await.until(() -> find(pager, "1 × Margherita") != null);
        assertNull(find(pager, "1 × Wings"));
        // Only the checked Margherita line is sent, so the new cart holds a single item, m1.
        find(pager, "1 × Margherita").performClick();
        find(pager, "Add to cart").performClick();

        TextView badge = menu().requireView().findViewById(com.vallaro.menu.R.id.tvCartNum);
        Await.until(() -> "1".contentEquals(badge.getText()) && find(pager, "Add to cart") == null);
        JsonObject cart = (JsonObject) backend.endpoints().get("/carts/items").post(Map.of(),
                JsonParser.parseString("{cart_uuid: '" + manager.getCartId() + "', items: []}"));
        assertEquals(1, cart.getAsJsonArray("items").size());
        assertEquals("m1", cart.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("products")
                .get(0).getAsJsonObject().get("product_uuid").getAsString());
    }

    /** From the main page's cart: checkout, cash, a phone, place order; the tracker opens. */
    private void placeCashOrder() {
        main.onViewCart();
        // Each step waits for the next destination's fragment and its view before looking inside
        // it.
        Await.until(() -> primary() instanceof MainCartFragment && primary().getView() != null);
        primary().requireView().findViewById(com.vallaro.order_transaction.R.id.btnProcessCheckout).performClick();
        Await.until(() -> primary() instanceof CheckoutFragment && find(primary().requireView(), "Cash") != null);
        View checkout = primary().requireView();
        ((EditText) find(checkout, "Phone")).setText("0123 456");
        TextView cash = find(checkout, "Cash");
        cash.performClick();
        ((EditText) ((View) cash.getParent()).findViewById(com.vallaro.payment.R.id.edtChangeFor)).setText("50");
        cash.performClick();
        // Idling the main looper lets the work queued by the cash taps run before the order is
        // placed.
        shadowOf(Looper.getMainLooper()).idle();
        checkout.findViewById(com.vallaro.order_transaction.R.id.btnCheckout).performClick();
        Await.until(() -> primary() instanceof DefaultOrderTrackerFragment);
    }

    /**
     * Builds a cart request with one line per uuid, each line holding a single product with that
     * uuid.
     */
    private static AddMultipleMenuItemRequest lines(String... uuids) {
        AddMultipleMenuItemRequest request = new AddMultipleMenuItemRequest();
        request.cartUuid = "";
        request.items = new ArrayList<>();
        for (String uuid : uuids) {
            MenuItemRequest product = new MenuItemRequest();
            product.productUuid = uuid;
            List<MenuItemRequest> products = new ArrayList<>();
            products.add(product);
            request.items.add(new AddMenuRequestData(null, null, null, 1, null, products));
        }
        return request;
    }

    /**
     * JsonParser.parseString reads leniently, which is why the bodies here can use unquoted keys
     * and single-quoted strings.
     */
    private void post(String path, String body) throws Exception {
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(body));
    }

    private void localise() {
        // Sets TestDelivery as the disposition that the menu and cart read from
        // OrderTransactionManager.
        KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).setDisposition(new TestDelivery());
    }

    private void open(OpeningMenuParam param) {
        // Every call builds a new MainActivity, so a test that opens twice gets a new activity;
        // param is passed through as is, null included.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openMenu(param);
    }

    private ViewPager awaitPager() {
        // All four conditions must hold so the pager returned belongs to the menu now shown and
        // already has its pages.
        Await.until(() -> main.getNavController().getCurrentDestination().getId() == com.vallaro.menu.R.id.orderMenuFragment
                && menu() != null && menu().getView() != null
                && ((ViewPager) menu().requireView().findViewById(com.vallaro.menu.R.id.orderMenuViewPager)).getAdapter() != null);
        // The page is chosen 300 ms after the pages are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return menu().requireView().findViewById(com.vallaro.menu.R.id.orderMenuViewPager);
    }

    private OrderMenuFragmentBase menu() {
        // Returns null while another fragment is shown, so await conditions can poll it before the
        // menu opens.
        Fragment shown = primary();
        return shown instanceof OrderMenuFragmentBase ? (OrderMenuFragmentBase) shown : null;
    }

    private Fragment primary() {
        // The nav host's primary navigation fragment is the one for the current destination.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View clickable(View view) {
        // A text view often has no listener itself; the first ancestor that has one is the row
        // that takes the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown text view whose text (or, empty, whose hint) is [text]. */
    private static TextView find(View view, String text) {
        // isShown() requires this view and every ancestor to be visible, so texts under a GONE or
        // INVISIBLE parent never match.
        if (view instanceof TextView && view.isShown()) {
            TextView shown = (TextView) view;
            CharSequence label = shown.getText().length() > 0 ? shown.getText() : shown.getHint();
            if (label != null && text.contentEquals(label)) return shown;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order and returns the first match found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
