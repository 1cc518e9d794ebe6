/*
 * Runs the real MainActivity with the app's Application against a backend server started inside
 * the test process, then checks what the home screen shows and does. start() boots the backend,
 * forces the lazy application to exist, plants a Timber tree that keeps every message tagged
 * "Analytics", and seeds two categories and two banners. end() uproots the tree, restores the two
 * AppConfig flags tests change, and ends the process. Tests seed more data with post(), launch
 * fresh activities, wait on view state with Await.until and search the view tree by text with
 * find(); tracked() asserts on logged analytics text.
 */
package com.vallaro.extra.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest;
import com.vallaro.core.data.model.user.User;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.extra.R;
import com.vallaro.order_transaction.v2.cart.MainCartFragment;
import com.vallaro.order_transaction.v2.cart.base.BaseMainCartViewModel;
import com.vallaro.testing.Await;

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
import org.robolectric.shadows.ShadowNetwork;

import timber.log.Timber;
import unnamed.AppConfig;

/** Home, the main page's first screen, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class HomeFragmentTest {
    /**
     * Every analytics message logged during the test, in order; tracked() searches it.
     */
    private final List<String> analytics = new ArrayList<>();
    private final Timber.Tree tracker = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if ("Analytics".equals(tag)) analytics.add(message);
        }
    };
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = AppProcess.startBackend();
        // With LazyApplication ON the Application is created on first access, so this call creates
        // it before the tree is planted and the test runs.
        RuntimeEnvironment.getApplication();
        Timber.plant(tracker);
        // Bodies use the lenient JSON that Gson's parser accepts, with unquoted keys and
        // single-quoted strings.
        post("/categories", "[{uuid: 'c1', name: 'Pizzas'}, {uuid: 'c2', name: 'Sides'}]");
        post("/banners", "[{id: 5, type: 'deals', name: {en: 'Two for one'}}, {id: 9, type: 'hut_rewards'}]");
    }

    @After
    public void end() throws Exception {
        Timber.uproot(tracker);
        // AppConfig is a shared singleton, so the flags a test changes are reset here or they
        // would carry into the next test.
        AppConfig.INSTANCE.setHideCartIconNotLoggedIn(false);
        AppConfig.INSTANCE.setShowWarningDisposition(true);
        AppProcess.end();
    }

    @Test
    public void showsTheBackendsCategoriesAndDeals() {
        RecyclerView home = launch().findViewById(R.id.rvHome);
        // find() needs both names actually shown, not just bound to a row.
        Await.until(() -> find(home, "Pizzas") != null && find(home, "Sides") != null);
        showsDeal(home);
    }

    @Test
    public void aLostConnectionShowsTheDialogAndItsReturnReloads() throws Exception {
        MainActivity main = launch();
        View home = main.findViewById(R.id.rvHome);
        Await.until(() -> find(home, "Pizzas") != null);
        // Desserts is seeded while still connected, so its later appearance shows the reload comes
        // from reconnecting.
        post("/categories", "{uuid: 'c3', name: 'Desserts'}");
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Tells every registered network callback that the active network was lost, which is how
        // the shadow connectivity manager lets a test fake a drop.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(manager.getActiveNetwork());
        }
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.error_no_internet_connection),
                ((iOSDialog) ShadowDialog.getLatestDialog()).message.getText().toString());
        assertTrue(find(home, "Desserts") == null);

        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // A new network with id 2 becomes available to every callback; the reload that follows
            // brings Desserts onto the screen.
            callback.onAvailable(ShadowNetwork.newInstance(2));
        }
        Await.until(() -> find(home, "Desserts") != null);
    }

    @Test
    public void changingTheDispositionWarnsFirstWhenTheConfigSaysSo() {
        MainActivity main = launch();
        // The localisation screens that choose a disposition are not in the app yet.
        ((HomeFragment) screen(main)).getViewModel().getDispositionLiveData().setValue(new Delivery());
        // Setting the view model's disposition directly makes home show a Change button.
        Await.until(() -> find(main.findViewById(R.id.rvHome), "Change") != null);

        // The tappable view is the parent of the "Change" label.
        View change = (View) find(main.findViewById(R.id.rvHome), "Change").getParent();
        change.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.txt_warning), ((iOSDialog) dialog).title.getText().toString());
        // No change event is logged while the warning is open; only the positive button logs it.
        assertFalse(tracked("event=change,"));
        ((iOSDialog) dialog).positive.performClick();
        assertTrue(tracked("event=change,"));

        // With the log cleared and the warning turned off, the tap logs at once, and the dismissed
        // earlier dialog is still the latest one, so no new dialog opened.
        analytics.clear();
        AppConfig.INSTANCE.setShowWarningDisposition(false);
        change.performClick();
        assertTrue(tracked("event=change,"));
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
    }

    @Test
    public void theEntryPointOpensTheOnlyOrdersTrackerOrTheNoOrderPageForSeveral() throws Exception {
        login(new User(7L, "Ann", null, null, null, false));
        // Only order 1 belongs to user 7 and is still processing, so the entry point opens its
        // tracker URL in the web view.
        post("/orders", "[{id: 1, customer_id: '7', status: 'processing', customize: {driver_tracker_url: "
                + "'https://t/1'}}, {id: 2, customer_id: '7', status: 'delivered'},"
                + "{id: 3, customer_id: '8', status: 'processing'}]");
        MainActivity main = launch();
        tapEntryPoint(main);
        assertEquals(R.id.staticWebViewFragment, main.getNavController().getCurrentDestination().getId());
        assertEquals("https://t/1",
                shadowOf((WebView) screen(main).requireView().findViewById(R.id.webView)).getLastLoadedUrl());

        // A second processing order for user 7 makes two active orders, so a fresh launch opens
        // the no-order page, whose Back returns home.
        post("/orders", "{id: 4, customer_id: '7', status: 'processing'}");
        MainActivity second = launch();
        tapEntryPoint(second);
        View page = screen(second).requireView();
        assertEquals(second.getString(R.string.txt_order_tracker),
                ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.imgNoTrackOrder)).getDrawable());
        page.findViewById(R.id.btnBack).performClick();
        assertEquals(R.id.homeFragment, second.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theUserIsFetchedAndAShownDealLogsItsPromotionWithTheStoredUser() throws Exception {
        // The backend's user has loyalty while the stored copy does not, so hasLoyalty turning
        // true shows the user was fetched and stored.
        login(new User(42L, "Ann", null, "ann@example.com", "0123", true));
        RecyclerView home = launch().findViewById(R.id.rvHome);
        Await.until(() -> session().hasLoyalty());
        showsDeal(home);

        // Deal 5 at position 1 is logged with the stored email, phone and id 42.
        assertTrue(tracked("PromotionEvent(name=Two for one, position=1, id=5, creative=hot deals"));
        assertTrue(tracked("PromotionTrackingEvent(screenName=home.home, section=home, action=view_promotion, "
                + "label=null, email=ann@example.com, phone=0123, userId=42, promotionName=Two for one)"));
    }

    @Test
    public void aGuestsCartIconHidesWhenTheConfigSaysSo() {
        // A guest sees the cart button by default; with the flag set, a new launch hides it.
        View shown = launch().findViewById(R.id.btnCart);
        Await.until(() -> shown.getVisibility() == View.VISIBLE);

        AppConfig.INSTANCE.setHideCartIconNotLoggedIn(true);
        View hidden = launch().findViewById(R.id.btnCart);
        Await.until(() -> hidden.getVisibility() == View.GONE);
    }

    @Test
    public void theCartButtonOpensTheCartEmptyWithoutAskingAndTheBadgeCountsTheCartsItems() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.btnCart).performClick();
        Await.until(() -> screen(main) instanceof MainCartFragment && screen(main).getView() != null);
        BaseMainCartViewModel model = ((MainCartFragment) screen(main)).getViewModel();
        // Waits until loading is no longer TRUE, so either null or false lets the test go on.
        Await.until(() -> !Boolean.TRUE.equals(model.getLoading().getValue())); // an asked cart is told once answered
        // No dialog was ever shown, so the empty cart opened without a prompt.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, screen(main).requireView().findViewById(R.id.flBtnProcessCheckout).getVisibility());
        main.onBackPressed();

        // Seeds product p1 and adds two of it through the order manager, blocking until the add
        // completes; the badge must then be shown with "2".
        post("/menu-items", "{uuid: 'p1', name: 'Margherita', price: 4}");
        KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).addToCart(new Gson().fromJson(
                "{items: [{quantity: 2, products: [{product_uuid: 'p1'}]}]}", AddMultipleMenuItemRequest.class)).blockingGet();
        Await.until(() -> main.findViewById(R.id.tvCartBadge) != null && main.findViewById(R.id.tvCartBadge).isShown()
                && "2".contentEquals(((TextView) main.findViewById(R.id.tvCartBadge)).getText()));
    }

    /**
     * Each call builds a new activity through create, start and resume.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The main page's current screen. */
    private static Fragment screen(MainActivity main) {
        // The nav host's primary navigation fragment is the destination currently shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void showsDeal(RecyclerView home) {
        // Scrolls to the last row so the rows at the end, where the test expects the deal, are
        // bound before searching.
        Await.until(() -> home.getAdapter().getItemCount() > 0);
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        Await.until(() -> find(home, "Two for one") != null);
    }

    /**
     * Waits for the entry point to show, taps it and idles the looper so the navigation it starts
     * completes.
     */
    private static void tapEntryPoint(MainActivity main) {
        View entryPoint = main.findViewById(R.id.orderTrackerEntryPoint);
        Await.until(() -> entryPoint.getVisibility() == View.VISIBLE);
        entryPoint.performClick();
        shadowOf(main.getMainLooper()).idle();
    }

    private void post(String path, String json) throws Exception {
        // Posts the parsed body to the backend endpoint registered at that path, with an empty map
        // as the first argument.
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(json));
    }

    private void login(User user) throws Exception {
        post("/users", new Gson().toJson(user));
        // Stored without the loyalty the backend gives.
        session().login(String.valueOf(user.getId()), "token", new User(user.getId(), user.getFirstName(), null,
                user.getEmail(), user.getPhone(), false));
    }

    private static SessionManager session() {
        return KoinJavaComponent.get(SessionManager.class);
    }

    private boolean tracked(String text) {
        return analytics.stream().anyMatch(message -> message.contains(text));
    }

    /** The shown TextView with this text under the view, or null. */
    private static TextView find(View view, String text) {
        // Matches a TextView by exact text only while it is shown, meaning it and its ancestors
        // are visible and attached; the search is depth-first and returns the first match.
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

    /**
     * A fixed delivery disposition used to set the home view model's state directly.
     */
    private static final class Delivery implements Disposition {
        @Override public String getOutletCode() { return "A1"; }
        @Override public int getTier() { return 1; }
        @Override public String getOrderType() { return "delivery"; }
        @Override public String getTimezone() { return "UTC"; }
        @Override public int getOutletId() { return 1; }
    }
}
