package com.vallaro.extra.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.model.disposition.Disposition;
import com.vallaro.core.data.model.order_time.OpeningMenuParam;
import com.vallaro.core.data.model.user.User;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.extra.R;
import com.vallaro.order_transaction.model.dto.OrderDataDto;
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
import unnamed.OnDispositionClickListener;

/** The home screen on the backend stand-in, hosted by an activity that records the screen's calls. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class HomeFragmentTest {
    public static class Host extends FragmentActivity
            implements HomeFragment.OnHomeNavigationListener, OnDispositionClickListener {
        final List<String> calls = new ArrayList<>();

        @Override public void onSearchQuery(String query) { calls.add("search " + query); }
        @Override public void openMenu(OpeningMenuParam data) { calls.add("menu " + data); }
        @Override public void onReload() { calls.add("reload"); }
        @Override public void onHutRewardsClick() { calls.add("hut rewards"); }
        @Override public void onOrderTrackerClick(OrderDataDto data) { calls.add("tracker"); }
        @Override public void onCartToggled(boolean toggled) { calls.add("cart toggled"); }
        @Override public void onHotDealsOpened() { calls.add("hot deals"); }
        @Override public void onSpinAndGetClick(String spinAndGet) { calls.add("spin"); }
        @Override public void onOrderDetailsClick(OrderDataDto data) { calls.add("details " + data.getId()); }
        @Override public void onMenuOpened(OpeningMenuParam param) { calls.add("menu opened"); }
        @Override public void onViewCart() { calls.add("cart"); }
        @Override public void resetOriginalCartFlow() { calls.add("reset cart"); }
        @Override public void onDispositionDeliveryClicked(String param) { calls.add("delivery " + param); }
        @Override public void onDispositionCollectionClicked(String param) { calls.add("collection " + param); }
        @Override public void onChangeLocation() { calls.add("change location"); }
    }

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
        RuntimeEnvironment.getApplication();
        Timber.plant(tracker);
        post("/categories", "[{uuid: 'c1', name: 'Pizzas'}, {uuid: 'c2', name: 'Sides'}]");
        post("/banners", "[{id: 5, type: 'deals', name: {en: 'Two for one'}}, {id: 9, type: 'hut_rewards'}]");
    }

    @After
    public void end() throws Exception {
        Timber.uproot(tracker);
        AppConfig.INSTANCE.setHideCartIconNotLoggedIn(false);
        AppConfig.INSTANCE.setShowWarningDisposition(true);
        AppProcess.end();
    }

    @Test
    public void showsTheBackendsCategoriesAndDeals() {
        Host host = open();
        RecyclerView home = host.findViewById(R.id.rvHome);
        Await.until(() -> find(home, "Pizzas") != null && find(home, "Sides") != null);
        find(home, "Pizzas").performClick();
        find(home, "View menu").performClick();
        assertEquals(List.of("menu OpeningMenuParam(slug=c1)", "menu null"), host.calls);

        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        Await.until(() -> find(home, "Two for one") != null);
    }

    @Test
    public void aLostConnectionShowsTheDialogAndItsReturnReloads() throws Exception {
        Host host = open();
        View home = host.findViewById(R.id.rvHome);
        Await.until(() -> find(home, "Pizzas") != null);
        post("/categories", "{uuid: 'c3', name: 'Desserts'}");
        ConnectivityManager manager = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();

        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(host.getString(R.string.error_no_internet_connection),
                ((iOSDialog) ShadowDialog.getLatestDialog()).message.getText().toString());
        assertTrue(find(home, "Desserts") == null);

        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(2));
        }
        Await.until(() -> find(home, "Desserts") != null);
    }

    @Test
    public void changingTheDispositionWarnsFirstWhenTheConfigSaysSo() {
        Host host = open();
        HomeFragment home = (HomeFragment) host.getSupportFragmentManager().getFragments().get(0);
        home.getViewModel().getDispositionLiveData().setValue(new Delivery());
        Await.until(() -> find(host.findViewById(R.id.rvHome), "Change") != null);

        View change = (View) find(host.findViewById(R.id.rvHome), "Change").getParent();
        change.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.txt_warning), ((iOSDialog) dialog).title.getText().toString());
        assertFalse(tracked("event=change,"));
        ((iOSDialog) dialog).positive.performClick();
        assertTrue(tracked("event=change,"));

        analytics.clear();
        AppConfig.INSTANCE.setShowWarningDisposition(false);
        change.performClick();
        assertTrue(tracked("event=change,"));
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
    }

    @Test
    public void theEntryPointOpensTheOnlyOrdersTrackerOrReloadsForSeveral() throws Exception {
        login(new User(7L, "Ann", null, null, null, false));
        post("/orders", "[{id: 1, customer_id: '7', status: 'processing', customize: {driver_tracker_url: "
                + "'https://t/1'}}, {id: 2, customer_id: '7', status: 'delivered'},"
                + "{id: 3, customer_id: '8', status: 'processing'}]");
        Host host = open();
        View entryPoint = host.findViewById(R.id.orderTrackerEntryPoint);
        Await.until(() -> entryPoint.getVisibility() == View.VISIBLE);
        entryPoint.performClick();
        assertEquals(List.of("search https://t/1"), host.calls);

        post("/orders", "{id: 4, customer_id: '7', status: 'processing'}");
        Host second = open();
        View secondEntryPoint = second.findViewById(R.id.orderTrackerEntryPoint);
        Await.until(() -> secondEntryPoint.getVisibility() == View.VISIBLE);
        secondEntryPoint.performClick();
        assertEquals(List.of("reload"), second.calls);
    }

    @Test
    public void theUserIsFetchedAndAShownDealLogsItsPromotionWithTheStoredUser() throws Exception {
        login(new User(42L, "Ann", null, "ann@example.com", "0123", true));
        RecyclerView home = open().findViewById(R.id.rvHome);
        Await.until(() -> session().hasLoyalty());
        Await.until(() -> home.getAdapter().getItemCount() > 0);
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        Await.until(() -> find(home, "Two for one") != null);

        assertTrue(tracked("PromotionEvent(name=Two for one, position=1, id=5, creative=hot deals"));
        assertTrue(tracked("PromotionTrackingEvent(screenName=home.home, section=home, action=view_promotion, "
                + "label=null, email=ann@example.com, phone=0123, userId=42, promotionName=Two for one)"));
    }

    @Test
    public void aGuestsCartIconHidesWhenTheConfigSaysSo() {
        View shown = open().findViewById(R.id.btnCart);
        Await.until(() -> shown.getVisibility() == View.VISIBLE);

        AppConfig.INSTANCE.setHideCartIconNotLoggedIn(true);
        View hidden = open().findViewById(R.id.btnCart);
        Await.until(() -> hidden.getVisibility() == View.GONE);
    }

    private Host open() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        return host;
    }

    private void post(String path, String json) throws Exception {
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

    private static final class Delivery implements Disposition {
        @Override public String getOutletCode() { return "A1"; }
        @Override public int getTier() { return 1; }
        @Override public String getOrderType() { return "delivery"; }
        @Override public String getTimezone() { return "UTC"; }
        @Override public int getOutletId() { return 1; }
    }
}
