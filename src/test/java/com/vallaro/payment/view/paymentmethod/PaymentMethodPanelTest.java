/*
 * The payment-method fragment is hosted directly in a fresh MainActivity's content view, with a
 * listener that records every pick. Before each test the backend is started, the application
 * built, a user logged in and TestDelivery set as the disposition; afterwards the Google Pay
 * readiness flag is reset and the process ended. Tests shape the panel by posting config and saved
 * cards to backend endpoints before open(). They then read row labels through rows() and click
 * texts located by find(), using Await.until wherever the panel fills from the backend.
 */
package com.vallaro.payment.view.paymentmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.helpers.OrderTransactionManager;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.core.repository.ConfigRepository;
import com.vallaro.core.wallet.GPayClient;
import com.vallaro.payment.R;
import com.vallaro.payment.data.model.CashPaymentChangeFor;
import com.vallaro.payment.data.model.ItemPayment;
import com.vallaro.payment.listener.PaymentMethodListener;
import com.vallaro.testing.Await;
import com.vallaro.testing.TestDelivery;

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

/** Checkout's payment panel in the main page, for a logged-in user with a delivery disposition. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class PaymentMethodPanelTest {
    private BackendServer backend;
    /**
     * JUnit builds a new instance per test, so this list starts empty each time and keeps picks in
     * order.
     */
    private final List<ItemPayment> picks = new ArrayList<>();

    @Before
    public void start() throws Exception {
        backend = AppProcess.startBackend();
        // With lazy application loading on, the application is built on first access; this call
        // builds it before the Koin lookups below.
        RuntimeEnvironment.getApplication();
        // User id 7 matches the customer_id of the saved cards posted in the wallet test.
        KoinJavaComponent.<SessionManager>get(SessionManager.class).login("7", "token", null);
        KoinJavaComponent.<OrderTransactionManager>get(OrderTransactionManager.class).setDisposition(new TestDelivery());
    }

    @After
    public void end() throws Exception {
        // The readiness flag is set through a static call, so it is reset here to keep one test's
        // true from reaching the next.
        GPayClient.setReadyToPay(false);
        AppProcess.end();
    }

    @Test
    public void listsTheMethodsUnderItsTitleAndAPickReachesTheHostWithoutTheWalletWhenNotReady() {
        View panel = open().requireView();
        ViewGroup title = panel.findViewById(R.id.titleContainer);
        assertEquals("How would you like to pay?", ((TextView) title.getChildAt(0)).getText().toString());
        // With the wallet not ready, exactly these three rows appear, in this order.
        assertEquals("[Cash, Card machine at the door, Credit or debit card]", rows(panel).toString());

        find(panel, "Cash").performClick();
        assertTrue(picks.get(picks.size() - 1) instanceof CashPaymentChangeFor);
    }

    @Test
    public void walletListedWhenReadyAndAPickedSavedCardLandsOnItsRow() throws Exception {
        backend.endpoints().get("/config").post(Map.of(), JsonParser.parseString("{enable_tokenization_card: true}"));
        // The config is loaded before the panel opens, so the panel sees saved cards enabled.
        KoinJavaComponent.<ConfigRepository>get(ConfigRepository.class).loadConfig();
        backend.endpoints().get("/tokenized-cards").post(Map.of(), JsonParser.parseString(
                "[{id: 'c1', masked_number: '**** 1111', brand: 'Visa', customer_id: '7'},"
                        + " {id: 'c2', masked_number: '**** 2222', brand: 'Amex', customer_id: '7'}]"));
        // With the wallet ready, a Google Pay row follows the three fixed rows.
        GPayClient.setReadyToPay(true);
        PaymentMethodFragment fragment = open();
        View panel = fragment.requireView();
        // A saved card shows as brand, a space and the masked number: 'Visa' and '**** 1111' give
        // 'Visa **** 1111'.
        Await.until(() -> find(panel, "Visa **** 1111") != null);
        assertEquals("[Cash, Card machine at the door, Credit or debit card, Google Pay]", rows(panel).toString());

        find(panel, "Visa **** 1111").performClick();
        // Clicking the saved card opens a dialog in the fragment's child manager under
        // TAG_DIALOG_TOKENIZED_CARD.
        Await.until(() -> fragment.getChildFragmentManager().findFragmentByTag(PaymentMethodFragment.TAG_DIALOG_TOKENIZED_CARD) != null);
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(PaymentMethodFragment.TAG_DIALOG_TOKENIZED_CARD);
        find(dialog.requireView(), "Amex **** 2222").performClick();
        Await.until(() -> find(panel, "Amex **** 2222") != null);
        // Choosing Amex in the dialog replaces the shown card: its text appears and the Visa text
        // is gone.
        assertNull(find(panel, "Visa **** 1111"));
    }

    @Test
    public void cashWithChangeIsValidOnlyWithAnAmount() {
        PaymentMethodFragment fragment = open();
        View panel = fragment.requireView();
        find(panel, "Cash").performClick();
        assertFalse(fragment.isPaymentDataValid());
        // The field is looked up in the Cash label's parent, so it is the one in the Cash row.
        EditText changeFor = (EditText) ((View) find(panel, "Cash").getParent()).findViewById(R.id.edtChangeFor);
        changeFor.setText("50");
        assertTrue(fragment.isPaymentDataValid());
    }

    private PaymentMethodFragment open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setPaymentMethodSelectedListener(new PaymentMethodListener() {
            @Override public void onItemPaymentSelected(ItemPayment itemPayment) { picks.add(itemPayment); }
            @Override public void onPaymentMethodsChanged(List<? extends ItemPayment> paymentMethods) { }
        });
        // commitNow runs the transaction synchronously, so the view exists for requireView.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Rows load asynchronously; the wait ends once at least one has been laid out.
        Await.until(() -> !rows(fragment.requireView()).isEmpty());
        return fragment;
    }

    private static List<String> rows(View panel) {
        List<String> texts = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are read, each by its
        // rbPaymentMethod label.
        ViewGroup list = panel.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.rbPaymentMethod)).getText().toString());
        }
        return texts;
    }

    private static TextView find(View view, String text) {
        // Depth first, the first shown TextView whose text equals the target wins; isShown skips
        // views that are hidden or have a hidden ancestor, and null means no match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
