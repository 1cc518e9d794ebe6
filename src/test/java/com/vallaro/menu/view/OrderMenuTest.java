package com.vallaro.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.menu.view.fragment.OrderMenuFragmentBase;
import com.vallaro.testing.Await;
import com.vallaro.testing.TestDelivery;
import com.gdacciaro.iOSDialog.iOSDialog;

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

/** The order menu, opened from the main page on the backend stand-in's menu, and its list's taps. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class OrderMenuTest {
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = AppProcess.startBackend();
        RuntimeEnvironment.getApplication();
        post("/categories", "[{uuid: 'pz', name: 'Pizzas', slug: 'pizzas', lower_categories: ["
                + "{uuid: 'cl', name: 'Classic', slug: 'classic'}, {uuid: 'pr', name: 'Premium', slug: 'premium'}]},"
                + "{uuid: 'sd', name: 'Sides', slug: 'sides'}]");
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
        Await.until(() -> pager.getCurrentItem() == 2 && find(pager, "Wings") != null);
    }

    @Test
    public void aMissingItemShowsThePickItemError() {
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
        post("/outlets", "{code: 'KL1', id: 1, name: 'Bukit Bintang', address: '1 Jalan Bintang', lat: 3.1395, lng: 101.6875}");
        open(new OpeningMenuParam("sides"));
        ViewPager pager = awaitPager();
        Await.until(() -> find(pager, "Wings") != null);
        clickable(find(pager, "Wings")).performClick();
        Await.until(() -> main.getNavController().getCurrentDestination().getId() == com.vallaro.localisation.R.id.collectionMapFragment);
        View start = main.findViewById(com.vallaro.localisation.R.id.btnStartOrder);
        Await.until(start::isEnabled);
        start.performClick();

        awaitPager();
        assertEquals("KL1", KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).getDisposition().getOutletCode());
    }

    @Test
    public void quickAddPutsThePizzaInTheCartAndTheBadgeShowsIt() throws Exception {
        localise();
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", null);
        open(null);
        ViewPager pager = awaitPager();
        Await.until(() -> find(pager, "Margherita") != null);
        ((View) find(pager, "Margherita").getParent()).findViewById(com.vallaro.menu.R.id.btnAdd).performClick();

        TextView badge = menu().requireView().findViewById(com.vallaro.menu.R.id.tvCartNum);
        Await.until(() -> "1".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
        JsonObject cart = (JsonObject) backend.endpoints().get("/carts/items").post(Map.of(), JsonParser.parseString(
                "{cart_uuid: '" + KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).getCartId()
                        + "', items: []}"));
        JsonObject line = cart.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("m1", line.getAsJsonArray("products").get(0).getAsJsonObject().get("product_uuid").getAsString());
        assertEquals("s1", line.getAsJsonArray("products").get(0).getAsJsonObject().get("first_uuid").getAsString());
        assertEquals("k1", line.getAsJsonArray("products").get(0).getAsJsonObject().get("second_uuid").getAsString());
        assertEquals(10.0, cart.get("total").getAsDouble(), 0);

        menu().showTotalItemCart(100);
        menu().getViewBinding().executePendingBindings();
        assertEquals("99+", badge.getText().toString());
    }

    private void post(String path, String body) throws Exception {
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(body));
    }

    private void localise() {
        KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).setDisposition(new TestDelivery());
    }

    private void open(OpeningMenuParam param) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openMenu(param);
    }

    private ViewPager awaitPager() {
        Await.until(() -> main.getNavController().getCurrentDestination().getId() == com.vallaro.menu.R.id.orderMenuFragment
                && menu() != null && menu().getView() != null
                && ((ViewPager) menu().requireView().findViewById(com.vallaro.menu.R.id.orderMenuViewPager)).getAdapter() != null);
        // The page is chosen 300 ms after the pages are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return menu().requireView().findViewById(com.vallaro.menu.R.id.orderMenuViewPager);
    }

    private OrderMenuFragmentBase menu() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof OrderMenuFragmentBase ? (OrderMenuFragmentBase) shown : null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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
