/*
 * Robolectric tests of the cart screen that MainActivity.onViewCart opens. start() sets up each
 * test in order: it seeds the backend with a 4.00 item, a 0.50 condiment and one coupon, logs a
 * session in and fills the cart through OrderTransactionManager. Only then does it build the
 * activity, so the screen loads a cart that already exists. The helpers find views by the text
 * they show and read the value beside a label from the same row. primary() flushes pending
 * navigation, so the screen just navigated to is the one returned.
 */
package com.vallaro.order_transaction.v2.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.vallaro.testing.TestCart.add;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.view.cart.customize.CustomizeOrderItemBottomSheet;
import com.vallaro.testing.Await;
import com.vallaro.testing.TestDelivery;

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

/** The cart, opened from the main page (onViewCart) by a logged-in, localised user whose cart the menu made. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class, qualifiers = "w400dp-h1600dp")
public class MainCartTest {
    private BackendServer backend;
    private MainActivity main;
    private OrderTransactionManager manager;

    @Before
    public void start() throws Exception {
        backend = AppProcess.startBackend();
        post("/menu-items", "[{uuid: 'p1', name: 'Margherita', price: 4}, {uuid: 'k1', name: 'Ketchup', price: 0.5, condiment: true}]");
        post("/coupons", "{code: 'SAVE2', discount: 2}");
        RuntimeEnvironment.getApplication(); // the application starts Koin
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", null);
        manager = KoinJavaComponent.get(OrderTransactionManager.class);
        manager.setDisposition(new TestDelivery());
        manager.addToCart(add("p1", 2)).blockingGet();
        // Waits for the first add to produce a cart id, so the ketchup added next goes into the
        // cart that first add created.
        Await.until(() -> !manager.getCartId().isEmpty());
        manager.addToCart(add("k1", 1)).blockingGet();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onViewCart();
        // start returns only once the cart fragment is the primary screen and its total row is
        // shown, so every test can read prices at once.
        Await.until(() -> primary() instanceof MainCartFragment && find(primary().getView(), "Your total") != null);
    }

    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    @Test
    public void showsTheLinesThePriceLinesAndTheMinimumOrder() {
        View cart = primary().getView();
        assertNotNull(find(cart, "Margherita"));
        assertEquals("0.77", value(cart, "Consumption tax"));
        // The total is 2 × 4.00 + 1 × 0.50 = 8.50, which is 1.50 short of the 10.00 minimum that
        // the message names.
        assertEquals("8.50", value(cart, "Your total"));
        assertNotNull(find(cart, "The minimum order is 10.00: add 1.50 more."));
        // With the total below the minimum, the test requires the checkout button to lead to an
        // iOSDialog.
        cart.findViewById(R.id.btnProcessCheckout).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof iOSDialog);
    }

    @Test
    public void appliesAHeldCouponCodeAndRefusesAWrongOne() {
        View cart = primary().getView();
        // The WRONG code must bring up a dialog. SAVE2, which the backend holds with a discount of
        // 2, adds a Discount row and takes the total from 8.50 to 6.50.
        applyCoupon(cart, "WRONG");
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof iOSDialog);
        applyCoupon(cart, "SAVE2");
        Await.until(() -> find(cart, "Discount") != null);
        assertEquals("6.50", value(cart, "Your total"));
    }

    @Test
    public void aCondimentMayGoToZeroAnItemNot() {
        View cart = primary().getView();
        // The condiment, added once, drops to 0 and the sheet can still be updated, so a zero
        // quantity is accepted for it.
        CustomizeOrderItemBottomSheet sheet = customise(cart, "Ketchup");
        sheet.btnMinus.performClick();
        assertEquals("0", sheet.tvQuantity.getText().toString());
        assertTrue(sheet.btnUpdate.isEnabled());
        sheet.dismiss();
        // Flushes the dismissal so the tag is free before the next lookup; otherwise customise
        // could return the sheet that was just closed.
        primary().getChildFragmentManager().executePendingTransactions();
        sheet = customise(cart, "Margherita");
        // Margherita, added twice, drops to 1, and the minus button then disables, so an ordinary
        // item stops at one.
        sheet.btnMinus.performClick();
        assertEquals("1", sheet.tvQuantity.getText().toString());
        assertFalse(sheet.btnMinus.isEnabled());
    }

    /**
     * Clicks the customise button in the row that holds the named line. It then waits until the
     * bottom sheet is attached under its tag and has a view, so its buttons can be used at once.
     */
    private CustomizeOrderItemBottomSheet customise(View cart, String name) {
        ((View) find(cart, name).getParent()).findViewById(R.id.btnCustomise).performClick();
        Await.until(() -> primary().getChildFragmentManager().findFragmentByTag("CustomizeOrderItemBottomSheet") != null
                && primary().getChildFragmentManager().findFragmentByTag("CustomizeOrderItemBottomSheet").getView() != null);
        return (CustomizeOrderItemBottomSheet) primary().getChildFragmentManager().findFragmentByTag("CustomizeOrderItemBottomSheet");
    }

    private static void applyCoupon(View cart, String code) {
        ((EditText) cart.findViewById(R.id.etCoupon)).setText(code);
        cart.findViewById(R.id.btnApplyCoupon).performClick();
    }

    private static String value(View cart, String label) {
        // Reads the tvValue sibling in the label's row by going through the label's parent; throws
        // NullPointerException if no shown line starts with the label.
        return ((TextView) ((View) find(cart, label).getParent()).findViewById(R.id.tvValue)).getText().toString();
    }

    private Fragment primary() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(com.vallaro.core.R.id.nav_host_fragment);
        // Running the host's pending transactions first makes a screen that was just navigated to
        // the primary navigation fragment already.
        host.getChildFragmentManager().executePendingTransactions();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void post(String path, String body) throws Exception {
        // Writes the JSON straight to the backend endpoint at the given path. Gson's parseString
        // is lenient, which lets the bodies use unquoted keys and single quotes.
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(body));
    }

    /** The shown text view whose text starts with [text]. */
    private static TextView find(View view, String text) {
        // Search is depth-first in child order, and the first shown TextView whose text starts
        // with the prefix wins. A longer label that shares the prefix can therefore match before
        // the intended one.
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
