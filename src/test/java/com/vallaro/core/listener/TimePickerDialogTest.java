/*
 * Drives the order-time picker through the real app screens. openPicker seeds the backend with one
 * menu item and one collection outlet, logs a user in, adds three items to the cart, opens the
 * cart and taps its ASAP row. drag moves the picker's wheel by whole rows using synthetic touch
 * events, and the finders walk the view tree for shown text views by their text or hint. The first
 * test picks a time tomorrow and follows it through the stored cart, a reopened picker, the
 * checkout screen and the placed order. The second test checks an outlet that stays open past
 * midnight.
 */
package com.vallaro.core.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.vallaro.testing.TestCart.add;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.R;
import com.vallaro.core.data.model.pickdate.NoonZone;
import com.vallaro.core.data.model.user.User;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.core.widgets.loopview.LoopView;
import com.vallaro.localisation.model.CollectionDisposition;
import com.vallaro.localisation.model.Outlet;
import com.vallaro.order_transaction.v2.cart.MainCartFragment;
import com.vallaro.order_transaction.view.checkout.CheckoutFragment;
import com.vallaro.order_transaction.view.ordertracker.DefaultOrderTrackerFragment;
import com.vallaro.testing.Await;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order-time picker as the cart's time row opens it for a collection store held by the backend stand-in, in a
 * zone where it is now between 12:00 and 13:00 (quote 20 minutes, step 15).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class, qualifiers = "w400dp-h2400dp")
public class TimePickerDialogTest {
    /**
     * Supplies the outlet's zone id and the now, day and UTC helpers that the assertions compare
     * against.
     */
    private final NoonZone zone = new NoonZone();
    /**
     * These three fields are set by openPicker and read by the tests and the helpers.
     */
    private BackendServer backend;
    private MainActivity main;
    private OrderTransactionManager manager;

    @After
    public void end() throws Exception {
        // Runs after each test, whether it passed or failed.
        AppProcess.end();
    }

    @Test
    public void aTimePickedForTomorrowIsShownAndOrderedOnTheStoresClock() throws Exception {
        // Open 10:00 to 22:00, with now between 12:00 and 13:00, means the store is open, so ASAP
        // is offered.
        TimePickerDialog picker = openPicker("10:00", "22:00");
        assertEquals("Today", picker.getDayHolder().getText().toString());
        assertEquals("ASAP", picker.getTimeHolder().getText().toString()); // open now: ASAP, pre-selected
        LoopView loop = picker.findViewById(R.id.loopView);
        drag(loop, 1);
        int first = seconds(picker.getTimeHolder().getText().toString());
        // The first slot sits on a 15-minute step (900 s) and is the first step at or after now
        // plus the 20-minute quote (1200 s). For example, at 12:07 the earliest time is 12:27,
        // which rounds up to 12:30.
        assertEquals(0, first % 900);
        assertTrue(first >= zone.nowSeconds() + 1200 && first < zone.nowSeconds() + 1200 + 900);
        // A drag far past the end of the list stops on the last row, so the last slot is the
        // closing time itself.
        drag(loop, 1000);
        assertEquals("22:00", picker.getTimeHolder().getText().toString()); // none after closing

        // Tapping the day holder points the wheel at the days, and one row down from Today is
        // Tomorrow.
        picker.getDayHolder().performClick();
        drag(loop, 1);
        assertEquals("Tomorrow", picker.getDayHolder().getText().toString());
        // Tomorrow's first slot is opening time plus the quote, 10:00 + 20 min = 10:20, rounded up
        // to the next 15-minute step, which is 10:30.
        assertEquals("10:20 is 10:30 on the step", "10:30", picker.getTimeHolder().getText().toString());
        picker.getTimeHolder().performClick();
        // With the wheel back on times, 32 rows of 15 minutes from 10:30 adds 8 hours, giving
        // 18:30.
        drag(loop, 32);
        assertEquals("18:30", picker.getTimeHolder().getText().toString());
        picker.findViewById(R.id.btnDone).performClick();

        // The expected order time is tomorrow at 18:30 on the store's clock, converted to UTC.
        String utc = zone.utc(zone.day(1) + " 18:30:00");
        // After Done, the cart's time row shows the picked time, and Await waits for that text to
        // appear.
        Await.until(() -> find(primary().requireView(), "Tomorrow 18:30") != null);
        assertEquals(utc, storedCart().get("order_time").getAsString());
        find(primary().requireView(), "Tomorrow 18:30").performClick(); // again: the picked time is pre-selected
        // Waits for a new TimePickerDialog instance, not the one already closed, to become the
        // latest dialog.
        Await.until(() -> ShadowDialog.getLatestDialog() != picker && ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog again = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("Tomorrow", again.getDayHolder().getText().toString());
        assertEquals("18:30", again.getTimeHolder().getText().toString());
        again.findViewById(R.id.btnCancel).performClick();

        primary().requireView().findViewById(com.vallaro.order_transaction.R.id.btnProcessCheckout).performClick();
        // Waits until the checkout screen is the primary fragment and its Cash option has been
        // drawn.
        Await.until(() -> primary() instanceof CheckoutFragment && find(primary().getView(), "Cash") != null);
        View checkout = primary().requireView();
        // A count of exactly 1 means the collection time and the address each appear once on the
        // checkout screen.
        assertEquals(1, count(checkout, "Collection time: Tomorrow 18:30"));
        assertEquals(1, count(checkout, "Collection address Vallaro Bukit, 1 Jalan Raja"));
        ((EditText) find(checkout, "Phone")).setText("0123 456");
        find(checkout, "Cash").performClick();
        checkout.findViewById(com.vallaro.order_transaction.R.id.btnCheckout).performClick();
        Await.until(() -> primary() instanceof DefaultOrderTrackerFragment);
        // Reads the orders the backend holds for customer 7, the logged-in user, and takes the
        // first one.
        JsonObject order = (JsonObject) ((com.google.gson.JsonArray) backend.endpoints().get("/orders")
                .get(Map.of("customer_id", "7"))).get(0);
        // The placed order carries the same UTC time as the stored cart.
        assertEquals(utc, order.get("order_time").getAsString());
    }

    @Test
    public void aStoreOpenPastMidnightGivesItsLateSlotsOnTheNextDay() throws Exception {
        // Open 22:30 to 01:00 while now is between 12:00 and 13:00, so the store is closed now and
        // the picker offers no ASAP.
        TimePickerDialog picker = openPicker("22:30", "01:00");
        assertEquals("Today", picker.getDayHolder().getText().toString());
        // The first slot is 22:30 + 20 = 22:50, rounded up to the 15-minute step, which is 23:00.
        assertEquals("closed now: no ASAP", "23:00", picker.getTimeHolder().getText().toString());
        LoopView loop = picker.findViewById(R.id.loopView);
        drag(loop, 1000);
        // The last row under Today is 23:45; the slots after midnight are not listed on this day.
        assertEquals("23:45", picker.getTimeHolder().getText().toString());

        picker.getDayHolder().performClick();
        drag(loop, 1);
        picker.getTimeHolder().performClick();
        // Tomorrow's list starts at 00:00, with the late tail of the opening that spans midnight.
        assertEquals("00:00", picker.getTimeHolder().getText().toString());
        drag(loop, 4);
        // Four 15-minute steps from 00:00 reach 01:00, the closing time.
        assertEquals("01:00", picker.getTimeHolder().getText().toString());
        drag(loop, 1);
        // The row after 01:00 is 23:00, the first evening slot, with no rows between the two.
        assertEquals("23:00", picker.getTimeHolder().getText().toString());

        picker.findViewById(R.id.btnCancel).performClick();
        assertFalse(picker.isShowing());
        // Cancelling leaves no order time on the manager.
        assertEquals(null, manager.getOrderTime());
    }

    /** The cart of a collection store (open [open] to [close]), its time row tapped: the picker. */
    private TimePickerDialog openPicker(String open, String close) throws Exception {
        // The backend is started before the application is created at
        // RuntimeEnvironment.getApplication below.
        backend = AppProcess.startBackend();
        post("/menu-items", "[{uuid: 'p1', name: 'Margherita', price: 4}]");
        String outlet = "{code: 'KL1', name: 'Vallaro Bukit', address: '1 Jalan Raja', lat: 3.1, lng: 101.6, timezone: '"
                + zone.id + "', open_time: '" + open + "', close_time: '" + close + "', quote_time: 20, interval: 15}";
        // The same outlet JSON goes to the backend here and, parsed into an Outlet, into the
        // disposition below, so the two agree.
        post("/outlets", outlet);
        RuntimeEnvironment.getApplication();
        // Logs in as customer 7, the id later used to look up the placed order.
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", new User(7L, "Ann", "Lee", "ann@example.com"));
        manager = KoinJavaComponent.get(OrderTransactionManager.class);
        manager.setDisposition(new CollectionDisposition(new Gson().fromJson(outlet, Outlet.class)));
        // Adds three of p1, and blockingGet waits until the cart write is done.
        manager.addToCart(add("p1", 3)).blockingGet();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onViewCart();
        // Waits until the cart is the primary fragment and its time row shows ASAP.
        Await.until(() -> primary() instanceof MainCartFragment && find(primary().getView(), "ASAP") != null);
        find(primary().requireView(), "ASAP").performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        return (TimePickerDialog) ShadowDialog.getLatestDialog();
    }

    /** Moves the wheel by [items] (down the list), as a finger dragging it up. */
    private static void drag(LoopView loop, int items) {
        // One row's height is the gap between the wheel's first and second lines, so moving by
        // items times that gap scrolls that many rows.
        float step = loop.getSecondLineY() - loop.getFirstLineY();
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp. The finger goes down at y 100, then moves and
        // lifts higher up, and moving upward scrolls the list down.
        loop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 100 - items * step, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100 - items * step, 0));
    }

    private static int seconds(String time) {
        String[] parts = time.split(":");
        // Gives seconds since midnight, on the same scale as zone.nowSeconds(); for example,
        // "12:30" becomes 45000.
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60;
    }

    private JsonObject storedCart() throws Exception {
        // Looks up the cart the backend holds for the manager's cart id.
        return (JsonObject) backend.endpoints().get("/carts").get(Map.of("cart_uuid", manager.getCartId()));
    }

    private Fragment primary() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Runs pending navigation first, so the primary fragment returned is the one on screen.
        host.getChildFragmentManager().executePendingTransactions();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void post(String path, String body) throws Exception {
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(body));
    }

    /** The shown text views whose text (or, empty, whose hint) is [text]. */
    private static List<TextView> all(View view, String text, List<TextView> found) {
        if (view instanceof TextView && view.isShown()) {
            TextView shown = (TextView) view;
            // An empty text falls back to the hint. contentEquals compares characters, so styled
            // labels match plain strings too.
            CharSequence label = shown.getText().length() > 0 ? shown.getText() : shown.getHint();
            if (label != null && text.contentEquals(label)) found.add(shown);
        }
        // The walk is depth first, so matches are collected in layout order and find returns the
        // first one in that order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    private static TextView find(View view, String text) {
        // A null view, such as a fragment whose view does not exist yet, gives null instead of
        // throwing, which the Await conditions rely on.
        List<TextView> found = view == null ? List.of() : all(view, text, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    private static int count(View view, String text) {
        return all(view, text, new ArrayList<>()).size();
    }
}
