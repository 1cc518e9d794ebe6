/*
 * Each test gets a backend from AppProcess.startBackend and a freshly set-up MainActivity, and
 * AppProcess.end tears both down. open() asks the Koin TransactionNavigator to navigate with a
 * gateway URL built on the backend's base URL, idles the main looper and takes the current
 * destination fragment. returnFrom() imitates the browser finishing: it follows the loaded URL's
 * redirects over real HTTP and hands the landing URL to the WebView client's onPageStarted. View
 * model LiveData is collected into lists with observeForever, and Await.until pumps the looper
 * until backend answers arrive. Posting to the backend's /payment-status endpoint changes an
 * order's status between attempts.
 */
package com.vallaro.payment.view.onlinepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.payment.R;
import com.vallaro.payment.data.model.PaymentStatus;
import com.vallaro.payment.data.param.OnlinePaymentParamImpl;
import com.vallaro.payment.viewmodel.OnlinePaymentViewModel;
import com.vallaro.testing.Await;

import java.net.HttpURLConnection;
import java.net.URL;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.shadows.ShadowWebView;

import unnamed.CountDownHelper;
import unnamed.PaymentState;
import unnamed.PaymentTransaction;
import unnamed.TransactionNavigator;

/** The online payment page, opened by checkout's TransactionNavigator on the main page, paying on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class OnlinePaymentTest {
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = AppProcess.startBackend();
        // setup() takes the activity through create, start and resume, so its NavController exists
        // when open() hands it to the navigator.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    @Test
    public void pageLoadsWithThePlatformHeaderAndItsReturnPublishesTheTransactionGoesBackAndIsDeclinedUnlessPaid() throws Exception {
        OnlinePaymentFragment page = open("o1", 0);
        ShadowWebView web = shadowOf(page.getViewBinding().wvPayment);
        assertEquals(backend.baseUrl() + "payment-gateway?order_uuid=o1", web.getLastLoadedUrl());
        // The load carries a platform header, whose exact value is pinned here.
        assertEquals("A", web.getLastAdditionalHttpHeaders().get("platform"));
        OnlinePaymentViewModel viewModel = page.getViewModel();
        List<PaymentStatus> declined = new ArrayList<>();
        List<PaymentState> states = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the lists keep collecting after the page has
        // left.
        viewModel.getPaymentStatus().observeForever(declined::add);
        viewModel.getPaymentState().observeForever(states::add);

        returnFrom(page);
        // After the return the view model holds an online transaction for the order; the cast
        // fails if another kind of transaction was published.
        PaymentTransaction.ByOnline transaction = (PaymentTransaction.ByOnline) viewModel.paymentTransactionLiveData.getValue();
        assertEquals("o1", transaction.getOrderUUID());
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());
        // The status check answers on another thread, so the first status is awaited; with the
        // order unpaid it must carry this transaction's id and isPaid false.
        Await.until(() -> !declined.isEmpty());
        assertEquals(transaction.getTransactionId(), declined.get(0).getTransactionId());
        assertFalse(declined.get(0).isPaid());

        // Marks o1 paid on the backend, so the next return is expected to reach
        // PaymentState.Success.
        backend.endpoints().get("/payment-status").post(Map.of(), JsonParser.parseString("{order_uuid: 'o1', status: 'paid'}"));
        OnlinePaymentFragment again = open("o1", 0);
        // The second page gets the same view model instance, which is why the states observer
        // added through the first page still sees the success.
        assertEquals(viewModel, again.getViewModel());
        returnFrom(again);
        Await.until(() -> states.contains(PaymentState.Success.INSTANCE));
    }

    @Test
    public void aReturnAddressWithAQueryNamesItsTransaction() throws Exception {
        OnlinePaymentFragment page = open("o4", 0);
        OnlinePaymentViewModel viewModel = page.getViewModel();
        List<PaymentStatus> declined = new ArrayList<>();
        viewModel.getPaymentStatus().observeForever(declined::add);

        // A landing URL with an extra query, here ?lang=en, must still count as the return and
        // yield a status for the published transaction.
        returnFrom(page, "?lang=en");
        String transactionId = ((PaymentTransaction.ByOnline) viewModel.paymentTransactionLiveData.getValue()).getTransactionId();
        Await.until(() -> !declined.isEmpty());
        assertEquals(transactionId, declined.get(0).getTransactionId());
    }

    @Test
    public void walletAnswerIsDeclinedUnlessTheOrderIsPaid() throws Exception {
        OnlinePaymentViewModel viewModel = open("o2", 0).getViewModel();
        List<PaymentStatus> declined = new ArrayList<>();
        List<PaymentStatus> paid = new ArrayList<>();
        viewModel.getPaymentStatus().observeForever(declined::add);
        viewModel.getPaymentSuccessEvent().observeForever(paid::add);
        // A wallet payment while the order is unpaid emits a FAILED status, not a success event.
        viewModel.payByGooglePay("o2", "token");
        Await.until(() -> !declined.isEmpty());
        assertEquals(PaymentStatus.FAILED.getStatus(), declined.get(0).getStatus());

        backend.endpoints().get("/payment-status").post(Map.of(), JsonParser.parseString("{order_uuid: 'o2', status: 'paid'}"));
        // Once the backend reports o2 paid, the same call emits on the success event instead.
        viewModel.payByGooglePay("o2", "token");
        Await.until(() -> !paid.isEmpty());
        assertTrue(paid.get(0).isPaid());
    }

    @Test
    public void waitingTimeInMinutesFailsThePaymentAtItsEndAndLeavingStopsIt() {
        OnlinePaymentFragment page = open("o3", 2);
        List<Object> failed = new ArrayList<>();
        page.getViewModel().getPaymentFailed().observeForever(failed::add);
        ShadowCountDownTimer timer = shadowOf(CountDownHelper.timer);
        // Two waiting minutes become 2 × 60 × 1000 = 120000 ms; CountDownHelper.timer holds the
        // timer the page started.
        assertEquals(120_000L, timer.getMillisInFuture());
        // invokeFinish runs onFinish without advancing the clock, and that must emit exactly one
        // failure.
        timer.invokeFinish();
        assertEquals(1, failed.size());

        main.getNavController().navigateUp();
        // Idling runs the pop, and the page's teardown must cancel the timer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(timer.isCancelled());
    }

    private OnlinePaymentFragment open(String order, int waitingMinutes) {
        TransactionNavigator navigator = KoinJavaComponent.get(TransactionNavigator.class);
        // The navigator needs the activity's NavController before it can navigate.
        navigator.setNavController(main.getNavController());
        navigator.navigateToOnlinePayment(new OnlinePaymentParamImpl(
                backend.baseUrl() + "payment-gateway?order_uuid=" + order, waitingMinutes, "web", "1", order));
        // Navigation is posted, so the looper is idled before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The NavHost's primary navigation fragment is the current destination; the cast fails if
        // navigation did not land on the payment page.
        return (OnlinePaymentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void returnFrom(OnlinePaymentFragment page) throws Exception {
        returnFrom(page, "");
    }

    /** The page as the browser leaves it: the payment page's redirects followed, the landing URL (with the query) told. */
    private void returnFrom(OnlinePaymentFragment page, String query) throws Exception {
        ShadowWebView web = shadowOf(page.getViewBinding().wvPayment);
        HttpURLConnection connection = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        // getResponseCode sends the request and by default follows same-protocol redirects; getURL
        // then gives the final address.
        connection.getResponseCode();
        String landing = connection.getURL().toString();
        connection.disconnect();
        // ShadowWebView fetches no pages, so the client's onPageStarted is called directly with
        // the landing URL plus the query.
        web.getWebViewClient().onPageStarted(page.getViewBinding().wvPayment, landing + query, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
