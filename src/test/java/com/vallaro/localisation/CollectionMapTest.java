/*
 * Drives the collection map end to end under Robolectric. Each UI test starts the in-process
 * backend and seeds it by posting JSON to its endpoints. It then builds MainActivity, taps the
 * home screen's collection card and waits with Await.until for the asynchronous loading before it
 * asserts anything. Analytics events are captured by a Timber tree that keeps only messages tagged
 * "Analytics", planted in setup and uprooted in teardown. The last test calls startOrder on the
 * view model taken from Koin directly, without opening any screen, to check the order in which it
 * tests the store, the cart's order type and the opening hours.
 */
package com.vallaro.localisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.localisation.model.ItemOutlet;
import com.vallaro.localisation.model.Outlet;
import com.vallaro.localisation.view.collectionmap.CollectionMapFragment;
import com.vallaro.menu.view.fragment.OrderMenuFragmentBase;
import com.vallaro.testing.Await;
import com.vallaro.testing.TestDelivery;

import java.lang.reflect.Field;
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

import timber.log.Timber;

import unnamed.Cart;
import unnamed.CollectionMapViewModel;

/** The collection map from home's collection tap: screen view, the stores and a marker tap, the arrow, the search, Start my order. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class CollectionMapTest {
    /**
     * Two outlets a short way from the seeded address, both expected inside the map's first view;
     * their codes KL1 and KL2 become the keys of the fragment's marker map.
     */
    private static final String NEAR = "[{code: 'KL1', id: 1, name: 'Bukit Bintang', address: '1 Jalan Bintang', lat: 3.1395, lng: 101.6875},"
            + " {code: 'KL2', id: 2, name: 'Pudu', address: '9 Jalan Pudu', lat: 3.1380, lng: 101.6858}]";
    /**
     * Filled by the tree below; tests only check membership with contains, so order and repeats do
     * not matter.
     */
    private final List<String> analytics = new ArrayList<>();
    /**
     * Every Timber call made by the app reaches this tree while it is planted, and all messages
     * with any other tag are dropped.
     */
    private final Timber.Tree tracker = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if ("Analytics".equals(tag)) analytics.add(message);
        }
    };
    private BackendServer backend;
    /**
     * Set only by openMap, so it stays null in the test that works on the view model alone.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // The backend must exist before post is used, since post looks up its endpoints.
        backend = AppProcess.startBackend();
        // This address is the one the map later shows in tvAddress.
        post("/addresses", "{name: 'Jalan Raja', address: 'Jalan Raja, Kuala Lumpur', lat: 3.1390, lng: 101.6869}");
        // With lazy loading on, this call is what creates the application, and with it the Koin
        // graph that the tests read from.
        RuntimeEnvironment.getApplication();
        // Planted after the application starts and before any screen opens, so the screen_view
        // event of the map is caught.
        Timber.plant(tracker);
    }

    @After
    public void end() throws Exception {
        // Uprooted first so that a later test's tree list holds no tree bound to this instance's
        // list.
        Timber.uproot(tracker);
        AppProcess.end();
    }

    @Test
    public void collectionTapShowsTheStoresAMarkerTapFocusesOneAndStartMyOrderOpensIt() throws Exception {
        // Seeded before the map opens, because the outlets are fetched while it loads.
        post("/outlets", NEAR);
        CollectionMapFragment map = openMap();
        // The marker map fills only after the outlets arrive, so the test waits for both entries
        // before reading them.
        Await.until(() -> markers(map).size() == 2);
        View view = map.requireView();
        Await.until(() -> "Jalan Raja".contentEquals(((TextView) view.findViewById(R.id.tvAddress)).getText()));
        assertTrue(analytics.contains("event {event=screen_view, screen_name=home.localise.map.collection, section=home}"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ivSearchIcon).getVisibility());
        // The marker's tag carries the ItemOutlet, and its uuid equals the outlet code used as the
        // map key.
        assertEquals("KL1", ((ItemOutlet) markers(map).get("KL1").getTag()).getUuid());
        View start = view.findViewById(R.id.btnStartOrder);
        Await.until(start::isEnabled);

        // Calls the listener the fragment registered on the map directly; Robolectric draws no map
        // that could be tapped.
        map.getGoogleMap().getOnMarkerClickListener().onMarkerClick(markers(map).get("KL2")); // the map's tap
        // Focus moves with the tap: the tapped marker gets the focused icon and the one that was
        // focused before goes back to the unfocused icon.
        assertEquals(R.drawable.ic_store_focus, markers(map).get("KL2").getIcon().resourceId);
        assertEquals(R.drawable.ic_store_un_focus, markers(map).get("KL1").getIcon().resourceId);
        LinearLayoutManager carousel = (LinearLayoutManager) view.<RecyclerView>findViewById(R.id.rcOutletNearby).getLayoutManager();
        // The carousel follows the tap to KL2, which is position 1 because it is second in NEAR.
        Await.until(() -> carousel.findFirstCompletelyVisibleItemPosition() == 1);
        start.performClick();

        Await.until(() -> primary() instanceof OrderMenuFragmentBase);
        // Start my order uses the focused outlet, not the first one, and fixes the order type as
        // collection.
        assertEquals("KL2", manager().getDisposition().getOutletCode());
        assertEquals("collection", manager().getDisposition().getOrderType());
    }

    @Test
    public void noStoreInViewPointsToTheNearestAndItsTapGoesThere() throws Exception {
        // A single outlet roughly 20 km from the seeded address, so none is in view and the arrow
        // appears.
        post("/outlets", "{code: 'FAR', name: 'Shah Alam', lat: 3.0733, lng: 101.5185}");
        CollectionMapFragment map = openMap();
        View arrow = map.requireView().findViewById(R.id.btnOutletNavigator);
        Await.until(() -> arrow.getVisibility() == View.VISIBLE);
        // The outlet lies at a lower latitude (3.0733 against 3.1390) and a lower longitude
        // (101.5185 against 101.6869), hence south-west.
        assertTrue(arrow.findViewById(R.id.ivArrow).getRotation() > 180); // south-west
        arrow.performClick();
        // The arrow's tap recentres the map exactly on the nearest outlet.
        assertEquals(new LatLng(3.0733, 101.5185), map.getCenterLatLng());
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the expanded sheet has room for the saved addresses' title and list
    public void typingSearchesOnceAfterThePauseEnterAtOnceNoMatchIsToldAndClearShowsTheSaved() throws Exception {
        post("/outlets", NEAR);
        ((SessionManager) KoinJavaComponent.get(SessionManager.class)).login("7", "token", null);
        post("/saved-addresses", "{customer_id: '7', name: 'Home', address: '3 Jalan Ampang', lat: 3.16, lng: 101.71}");
        CollectionMapFragment map = openMap();
        View view = map.requireView();
        Await.until(() -> markers(map).size() == 2);
        // The sheet is expanded first so the search field and the result list are on screen.
        view.findViewById(R.id.btnExpand).performClick();
        TextView field = view.findViewById(R.id.etSearchAddress);
        // Two edits in a row inside the pause: only the final text should be searched, so exactly
        // one empty-result dialog is expected.
        field.setText("Jalan X");
        field.setText("Jalan Xyz");
        Await.until(() -> emptyResultDialogs() == 1);
        // Idling past the pause shows that no further search fires for the earlier text.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(1, emptyResultDialogs());
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)); // the same text, no pause
        Await.until(() -> emptyResultDialogs() == 2);

        // Only Bukit Bintang among the outlets matches, so the result list holds one row.
        field.setText("Bintang");
        ViewGroup results = view.findViewById(R.id.rcAddressResult);
        Await.until(() -> results.getChildCount() == 1);
        assertEquals("Bukit Bintang", ((TextView) results.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // Clearing the field replaces the search results with the saved addresses, here the single
        // "Home" entry.
        view.findViewById(R.id.btnClear).performClick();
        Await.until(() -> results.getChildCount() == 1
                && "Home".contentEquals(((TextView) results.getChildAt(0).findViewById(R.id.tvName)).getText()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvSavedAddressTitle).getVisibility());
    }

    @Test
    public void startOrderChecksTheStoreThenTheCartsOrderTypeThenItsHours() {
        // No screen is opened here; the view model is driven alone, so each emitted value is read
        // straight from its live data.
        CollectionMapViewModel model = KoinJavaComponent.get(CollectionMapViewModel.class);
        // An outlet without collection fails the first check, and startOrder stops there.
        model.setCurrentOutlet(outlet("{code: 'N', collection: false}"));
        model.startOrder();
        assertEquals(kotlin.Unit.INSTANCE, model.getNotSupportCollection().getValue());

        // A stopped store passes the collection check and reports the outlet's own message.
        model.setCurrentOutlet(outlet("{code: 'S', status: 'stopped', message: 'Closed for repairs'}"));
        model.startOrder();
        assertEquals("Closed for repairs", model.getStoreStopped().getValue());

        // A delivery order with a cart in place is set up so that a collection outlet needs the
        // order type switched.
        manager().setDisposition(new TestDelivery());
        manager().currentCart.setValue(new Cart("cart-1", 1, 10.0));
        // An outlet in its creation period first raises a warning carrying its name.
        model.setCurrentOutlet(outlet("{code: 'C', name: 'New store', status: 'in_create_time', open_time: '00:00', close_time: '00:00'}"));
        model.startOrder();
        assertEquals("New store", model.getWarningStoreInCreateTime().getValue());
        // Going on past the warning reaches the cart's order type check, which asks to confirm
        // leaving "delivery" without changing it yet.
        model.continueInCreateTime();
        assertEquals("delivery", model.getConfirmSwitchOrderType().getValue());
        assertEquals("delivery", manager().getDisposition().getOrderType());

        model.switchOrderType(); // 00:00-00:00: closed all day, so a time is asked for
        assertEquals("C", model.getShowOpeningHourDialog().getValue().getOutletCode());
        // The switch is not applied until a time is picked.
        assertEquals("delivery", manager().getDisposition().getOrderType());
        // Picking a time completes the order: the outlet code and the picked time are both stored
        // on the manager.
        model.onTimePicked(1_900_000_000_000L);
        assertEquals("C", manager().getDisposition().getOutletCode());
        assertEquals(Long.valueOf(1_900_000_000_000L), manager().getSelectedOrderTime());
    }

    /**
     * Builds and fully sets up a new activity on each call and keeps it in main. It waits for the
     * collection card to exist, and after the tap waits until the nav host's primary fragment is
     * the map and has a view.
     */
    private CollectionMapFragment openMap() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> main.findViewById(R.id.cvCollection) != null);
        main.findViewById(R.id.cvCollection).performClick();
        Await.until(() -> primary() instanceof CollectionMapFragment && primary().getView() != null);
        return (CollectionMapFragment) primary();
    }

    /**
     * Flushes queued navigation first, so the returned fragment reflects the latest navigation; it
     * returns null while no primary fragment is set.
     */
    private Fragment primary() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(com.vallaro.core.R.id.nav_host_fragment);
        host.getChildFragmentManager().executePendingTransactions();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads the fragment's private "markers" field through reflection. Field.get returns the live
     * map itself, so every call sees the latest markers; if the field is renamed, the lookup fails
     * as an AssertionError.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, com.google.android.gms.maps.model.Marker> markers(CollectionMapFragment map) {
        try {
            Field field = CollectionMapFragment.class.getDeclaredField("markers");
            field.setAccessible(true);
            return (Map<String, com.google.android.gms.maps.model.Marker>) field.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts every iOSDialog shown during the test whose message is the empty-result text.
     * ShadowDialog keeps dialogs that were dismissed too, so the count only grows.
     */
    private long emptyResultDialogs() {
        String empty = main.getString(R.string.txt_empty_result);
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof iOSDialog && empty.contentEquals(((iOSDialog) d).message.getText())).count();
    }

    /**
     * Fields missing from the JSON are left unset by Gson, so each case names only the fields its
     * check needs.
     */
    private static ItemOutlet outlet(String json) {
        return new ItemOutlet(new com.google.gson.Gson().fromJson(json, Outlet.class));
    }

    private static OrderTransactionManager manager() {
        return KoinJavaComponent.get(OrderTransactionManager.class);
    }

    /**
     * The endpoint is looked up by path and posted with no headers; JsonParser accepts the
     * single-quoted, unquoted-key JSON used throughout.
     */
    private void post(String path, String body) throws Exception {
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(body));
    }
}
