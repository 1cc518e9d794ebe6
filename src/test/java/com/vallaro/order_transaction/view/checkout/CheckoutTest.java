/*
 * Robolectric tests of the checkout screen, reached from the cart through MainActivity. start()
 * seeds one 4.00 item, logs in a user with no saved phone and puts three of the item in the cart.
 * It also marks the wallet ready and plants a Timber tree that keeps every message tagged
 * Analytics. end() removes the tree and resets GPayClient's static wallet state, so no test
 * inherits it. Each test fills the phone field, picks a payment row and presses place order, then
 * checks the backend's orders and reward balance for customer 7 and where navigation lands.
 */
package com.vallaro.order_transaction.view.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vallaro.testing.TestCart.add;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.model.user.User;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.core.listener.TimePickerDialog;
import com.vallaro.core.wallet.GPayClient;
import com.vallaro.core.widgets.picker.DateTimeLoopView;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.view.ordertracker.DefaultOrderTrackerFragment;
import com.vallaro.payment.view.onlinepayment.OnlinePaymentFragment;
import com.vallaro.testing.Await;
import com.vallaro.testing.TestDelivery;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Checkout, opened from the cart of the main page by a logged-in user (no phone saved) whose cart is 3 × 4.00 (12.00). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class, qualifiers = "w400dp-h2400dp")
public class CheckoutTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;
    private OrderTransactionManager manager;
    /**
     * Holds, in logging order, the messages Timber receives with the Analytics tag; the first test
     * reads it for checkout's load event.
     */
    private final List<String> analytics = new ArrayList<>();
    private final Timber.Tree tracker = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if ("Analytics".equals(tag)) analytics.add(message);
        }
    };

    @Before
    public void start() throws Exception {
        backend = AppProcess.startBackend();
        post("/menu-items", "[{uuid: 'p1', name: 'Margherita', price: 4}]");
        RuntimeEnvironment.getApplication();
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", new User(7L, "Ann", "Lee", "ann@example.com"));
        manager = KoinJavaComponent.get(OrderTransactionManager.class);
        manager.setDisposition(new TestDelivery());
        manager.addToCart(add("p1", 3)).blockingGet();
        Await.until(() -> !manager.getCartId().isEmpty());
        // Lets checkout offer the Google Pay row, which start then waits to see.
        GPayClient.setReadyToPay(true);
        Timber.plant(tracker);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().onViewCart();
        Await.until(() -> primary() instanceof com.vallaro.order_transaction.v2.cart.MainCartFragment && primary().getView() != null);
        primary().requireView().findViewById(R.id.btnProcessCheckout).performClick();
        // Checkout counts as ready only when the Google Pay row is shown and the total reads 3 ×
        // 4.00 = 12.00.
        Await.until(() -> primary() instanceof CheckoutFragment && find(checkout(), "Google Pay") != null
                && "12.00".equals(text(checkout(), R.id.tvCheckoutTotalPrice)));
    }

    @After
    public void end() throws Exception {
        Timber.uproot(tracker);
        // GPayClient keeps its ready flag and payment token in static fields, so both must be
        // reset here or they would carry into the next test.
        GPayClient.setReadyToPay(false);
        GPayClient.setPaymentToken(null);
        AppProcess.end();
    }

    @Test
    public void aCashOrderIsPlacedWhenAllIsValidAndItsTrackerOpens() {
        assertTrue(analytics.toString(), analytics.contains("event {event=curbside_loaded}"));
        // Nothing is chosen yet, so placing is refused from the start.
        assertFalse(enabled());
        payCash();
        assertFalse(enabled()); // no phone yet
        ((EditText) find(checkout(), "Phone")).setText("0123 456");
        assertTrue(enabled());

        // Exactly one cash order must reach the backend, and the tracker must be opened with that
        // order's uuid as its argument.
        placeOrder().performClick();
        Await.until(() -> primary() instanceof DefaultOrderTrackerFragment);
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(1, orders().size());
        assertEquals("cash", order.get("payment_method").getAsString());
        assertEquals(order.get("uuid").getAsString(), primary().requireArguments().getString(DefaultOrderTrackerFragment.ARG_ORDER_ID));

        // home's entry point tracks the open order: it opens that order's tracker, with its type
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // A second MainActivity plays the return to home; its entry point must become shown once
        // it finds the open order.
        TextView entryPoint = home.get().findViewById(R.id.orderTrackerEntryPoint);
        Await.until(() -> entryPoint.isShown());
        assertEquals("Track your order", entryPoint.getText().toString());
        entryPoint.performClick();
        // The click navigates inside home's own activity, so the tracker is read through that
        // controller rather than the first one.
        DefaultOrderTrackerFragment tracker = (DefaultOrderTrackerFragment) primary(home);
        Await.until(() -> tracker.getViewModel().getOrderDetail().getValue() != null);
        assertEquals(order.get("uuid").getAsString(), tracker.getViewModel().getOrderDetail().getValue().orderUUID);
        // The order type is delivery, which matches the TestDelivery disposition that start sets.
        assertEquals("delivery", tracker.getViewModel().getOrderDetail().getValue().orderType);
    }

    @Test
    public void theWalletDeclinesThenPaysTheSameOrder() throws Exception {
        ((EditText) find(checkout(), "Phone")).setText("0123 456");
        find(checkout(), "Google Pay").performClick();
        placeOrder().performClick();
        // With no payment token set, the wallet step fails and an iOSDialog is shown.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof iOSDialog);
        // The wallet client lives in the activity's data store under its class name. Its last
        // price request carries the total as the string of a double, 12.0.
        GPayClient wallet = controller.get().getDataStore().get(GPayClient.class.getName(), () -> null);
        assertEquals("12.0", wallet.getLastPriceRequest().getAmount());

        // With a token set and the first order marked paid, the second press ends on the tracker.
        // The order count staying at one shows that the retry reuses the order from the first
        // press.
        GPayClient.setPaymentToken("token-1");
        post("/payment-status", "{order_uuid: '" + orders().get(0).getAsJsonObject().get("uuid").getAsString() + "', status: 'paid'}");
        placeOrder().performClick();
        Await.until(() -> primary() instanceof DefaultOrderTrackerFragment);
        assertEquals(1, orders().size());
    }

    @Test
    public void aCardOrderOpensItsPaymentPage() throws Exception {
        ((EditText) find(checkout(), "Phone")).setText("0123 456");
        find(checkout(), "Credit or debit card").performClick();
        placeOrder().performClick();
        // The payment page loads the backend's gateway URL with the order uuid as its query
        // parameter.
        Await.until(() -> primary() instanceof OnlinePaymentFragment);
        WebView page = primary().requireView().findViewById(com.vallaro.payment.R.id.wvPayment);
        assertEquals(backend.baseUrl() + "payment-gateway?order_uuid=" + orders().get(0).getAsJsonObject().get("uuid").getAsString(),
                shadowOf(page).getLastLoadedUrl());

        // declined, then paid: back on checkout each time, it asks for no cart (the order ended it)
        returnFrom((OnlinePaymentFragment) primary());
        // The first return, before any paid status exists, lands back on checkout with the failure
        // dialog attached under its tag.
        Await.until(() -> primary() instanceof CheckoutFragment
                && primary().getChildFragmentManager().findFragmentByTag("OnlinePaymentFailDialog") != null);
        // Marking the same order paid and pressing again reopens the payment page; this time the
        // return ends on the tracker.
        post("/payment-status", "{order_uuid: '" + orders().get(0).getAsJsonObject().get("uuid").getAsString() + "', status: 'paid'}");
        placeOrder().performClick();
        Await.until(() -> primary() instanceof OnlinePaymentFragment);
        returnFrom((OnlinePaymentFragment) primary());
        Await.until(() -> primary() instanceof DefaultOrderTrackerFragment);
        // No dialog shown at any point may report a missing cart. One order in total proves that
        // the retry created no second order.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof iOSDialog && ((iOSDialog) shown).message.getText().toString().contains("no such cart"));
        }
        assertEquals(1, orders().size());
    }

    @Test
    public void theRewardPanelShowsTheBalanceAndATickedRewardPaysPartOfTheOrder() throws Exception {
        // 120 points worth 5.00 bring the 12.00 order down to 7.00. The tracker records all 120
        // points, and the balance falls to 0.
        payWithReward("{customer_id: '7', points: 120, punch_value: 5}", "You have 120 points, worth 5.00 off this order.");
        assertEquals(7.0, orders().get(0).getAsJsonObject().get("total").getAsDouble(), 0.001);
        DefaultOrderTrackerFragment tracker = (DefaultOrderTrackerFragment) primary();
        Await.until(() -> tracker.getViewModel().getOrderDetail().getValue() != null);
        assertEquals(120.0, tracker.getViewModel().getOrderDetail().getValue().point, 0.001); // the points spent
        Await.until(() -> find(tracker.getView(), "Reward points  -120") != null); // in points
        assertEquals(0, balance().get("points").getAsInt()); // spent whole

        manager.addToCart(add("p1", 3)).blockingGet(); // the next checkout offers none
        controller.get().onViewCart();
        Await.until(() -> primary() instanceof com.vallaro.order_transaction.v2.cart.MainCartFragment && primary().getView() != null);
        primary().requireView().findViewById(R.id.btnProcessCheckout).performClick();
        // With no points left, the panel reads zero and the reward box can no longer be ticked.
        Await.until(() -> primary() instanceof CheckoutFragment
                && find(checkout(), "You have 0 points, worth 0.00 off this order.") != null);
        assertFalse(checkout().findViewById(R.id.cbToUseYourHutReward).isEnabled());
    }

    @Test
    public void aRewardWorthMoreThanTheOrderKeepsThePointsNotTaken() throws Exception {
        // The 18.00 reward is capped at the 12.00 order. That spends 240 × 12 / 18 = 160 points
        // and leaves 80, with a punch value of 18.00 − 12.00 = 6.00.
        payWithReward("{customer_id: '7', points: 240, punch_value: 18}", "You have 240 points, worth 12.00 off this order.");
        assertEquals(160, orders().get(0).getAsJsonObject().get("point").getAsInt()); // 12.00 of 18.00
        assertEquals(80, balance().get("points").getAsInt());
        assertEquals(6.0, balance().get("punch_value").getAsDouble(), 0.001);
    }

    @Test
    public void aTimeTheOutletCannotServeOpensTheTimePickerWithTheMessageThenAsapOrdersForNow() throws Exception {
        // Seeds an outlet that is open from 00:00 to 23:59 UTC before any order is placed.
        post("/outlets", "{code: 'A1', name: 'Main St', lat: 1, lng: 2, timezone: 'UTC', open_time: '00:00', close_time: '23:59'}");
        ((EditText) find(checkout(), "Phone")).setText("0123 456");
        payCash();
        // An order time one hour (3,600,000 ms) in the past must be refused: the time picker opens
        // and no order reaches the backend.
        manager.setOrderTime(System.currentTimeMillis() - 3_600_000L);
        placeOrder().performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        DateTimeLoopView choices = picker.findViewById(com.vallaro.core.R.id.viewDateTimeLoop);
        assertEquals("The outlet can't serve your order at the time you chose. Please pick another time.",
                choices.getItemSelected().toString()); // ASAP, the store being open, under checkout's message
        assertEquals(0, orders().size());

        // Pressing Done on the picker clears the chosen order time, after which checkout shows
        // ASAP.
        picker.findViewById(com.vallaro.core.R.id.btnDone).performClick();
        Await.until(() -> manager.getOrderTime() == null && find(checkout(), "Delivery time: ASAP") != null);
        placeOrder().performClick();
        Await.until(() -> primary() instanceof DefaultOrderTrackerFragment);
        // order_time comes back as a date-time separated by a space. Replacing the space with T
        // lets LocalDateTime parse it. Read as UTC, it must lie within a minute of now, so the
        // order is for the present.
        long placedAt = java.time.LocalDateTime.parse(orders().get(0).getAsJsonObject().get("order_time").getAsString().replace(' ', 'T'))
                .toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        assertTrue(Math.abs(System.currentTimeMillis() - placedAt) < 60_000);
    }

    /** The balance set, checkout shown again with its panel reading [shown], the reward ticked and the order placed in cash. */
    private void payWithReward(String balance, String shown) throws Exception {
        post("/hut-rewards", balance);
        // The balance is posted after checkout first loaded, so this pause-resume cycle is what
        // makes the panel read the new balance.
        controller.pause().resume(); // back on checkout: the balance again
        Await.until(() -> find(checkout(), shown) != null);
        ((CheckBox) checkout().findViewById(R.id.cbToUseYourHutReward)).setChecked(true);
        ((EditText) find(checkout(), "Phone")).setText("0123 456");
        payCash();
        placeOrder().performClick();
        Await.until(() -> primary() instanceof DefaultOrderTrackerFragment);
    }

    private void payCash() {
        // The first click on the Cash row selects it and the change-for field in that row gets 50;
        // Cash is clicked again once the amount is entered.
        TextView cash = find(checkout(), "Cash");
        cash.performClick();
        ((EditText) ((View) cash.getParent()).findViewById(com.vallaro.payment.R.id.edtChangeFor)).setText("50");
        cash.performClick();
    }

    private boolean enabled() {
        // Idles the main looper so pending UI updates apply before the button state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return placeOrder().isEnabled();
    }

    private View placeOrder() {
        return checkout().findViewById(R.id.btnCheckout);
    }

    private JsonArray orders() {
        try {
            // Turns checked exceptions into AssertionError, so orders() can be called from test
            // methods that declare no checked exception.
            return (JsonArray) backend.endpoints().get("/orders").get(Map.of("customer_id", "7"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject balance() throws Exception {
        return (JsonObject) backend.endpoints().get("/hut-rewards").get(Map.of("customer_id", "7"));
    }

    private View checkout() {
        return primary().requireView();
    }

    /** The page as the browser leaves it: the payment page's redirects followed, the landing URL's start told. */
    private void returnFrom(OnlinePaymentFragment page) throws Exception {
        WebView web = page.requireView().findViewById(com.vallaro.payment.R.id.wvPayment);
        // HttpURLConnection follows the gateway's redirects when the response code is requested.
        // getURL then gives the final landing URL, which is passed to the page's WebViewClient as
        // the start of a page; the idle lets the page's reaction run.
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        connection.getResponseCode();
        String landing = connection.getURL().toString();
        connection.disconnect();
        shadowOf(web).getWebViewClient().onPageStarted(web, landing, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment primary() {
        return primary(controller);
    }

    private static Fragment primary(ActivityController<MainActivity> controller) {
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(com.vallaro.core.R.id.nav_host_fragment);
        // Flushes pending transactions on that activity's host, so the latest navigation is what
        // gets returned; this works for any controller, including a second home activity.
        host.getChildFragmentManager().executePendingTransactions();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void post(String path, String body) throws Exception {
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(body));
    }

    private static String text(View view, int id) {
        TextView found = view.findViewById(id);
        // Returns null when the view has no child with that id.
        return found == null ? null : found.getText().toString();
    }

    /** The shown text view whose text (or, empty, whose hint) is [text]. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown()) {
            TextView shown = (TextView) view;
            // Only shown views count. An empty field is matched by its hint, which is how the
            // empty Phone input is found, and the match is exact, not a prefix.
            CharSequence label = shown.getText().length() > 0 ? shown.getText() : shown.getHint();
            if (label != null && text.contentEquals(label)) return shown;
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
