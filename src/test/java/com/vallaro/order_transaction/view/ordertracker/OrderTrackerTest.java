/*
 * Robolectric tests of the order tracker reached from home, and of the repository query behind
 * home's entry point. startBackend() registers user 7 on the backend and, once Koin has started,
 * logs the same user in. The first test posts one processing order, opens its tracker through the
 * entry point and checks the order number, price lines, stage and polling. The second posts a mix
 * of orders and reads the repository's result directly.
 */
package com.vallaro.order_transaction.view.ordertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.model.user.User;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.order_transaction.R;
import com.vallaro.order_transaction.model.dto.OrderDataDto;
import com.vallaro.order_transaction.repository.OrderRepository;
import com.vallaro.order_transaction.viewmodel.OrderTrackerViewModelImpl;
import com.vallaro.testing.Await;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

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

/** Home's order tracker entry point opens the tracker of the customer's order, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class OrderTrackerTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppProcess.startBackend();
        post("/users", new Gson().toJson(new User(7L, "Ann", null, null, null, false)));
        RuntimeEnvironment.getApplication(); // starts Koin
        ((SessionManager) KoinJavaComponent.get(SessionManager.class)).login("7", "token", new User(7L, "Ann", null, null, null, false));
    }

    @After
    public void endApp() throws Exception {
        AppProcess.end();
    }

    @Test
    public void homesTrackerShowsTheOrderAndPollsItsStageOnlyWhileResumed() throws Exception {
        // The order's placed_at is 130,000 ms before now; the tracker is then expected to show the
        // stage on_the_way.
        post("/orders", "{uuid: 'o-1', customer_id: '7', status: 'processing', order_number: 'A-12', sub_total: 10,"
                + "total: 11, tax_total: 1, tax_percent: 10, delivery_fee: 1, placed_at: " + (System.currentTimeMillis() - 130_000) + "}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View entryPoint = main.findViewById(R.id.orderTrackerEntryPoint);
        // The entry point becomes visible only once home has loaded the order; idling after the
        // click lets the navigation run.
        Await.until(() -> entryPoint.getVisibility() == View.VISIBLE);
        entryPoint.performClick();
        shadowOf(main.getMainLooper()).idle();

        assertEquals(R.id.orderTrackerFragment, main.getNavController().getCurrentDestination().getId());
        DefaultOrderTrackerFragment tracker = (DefaultOrderTrackerFragment) screen(main);
        View page = tracker.requireView();
        Await.until(() -> "A-12".contentEquals(((TextView) page.findViewById(R.id.tvOrderNumber)).getText()));
        // Price lines are read in layout order: a 10.00 subtotal plus a 1.00 delivery fee gives
        // the 11.00 total, and the 10% tax of 1.00 is listed after it.
        assertEquals(List.of("Subtotal  10.00", "Delivery fee  1.00", "Your total  11.00", "Consumption tax (10%)  1.00"),
                lines(page.findViewById(R.id.llPrices)));
        Await.until(() -> "on_the_way".contentEquals(((TextView) page.findViewById(R.id.tvOrderStatus)).getText()));

        OrderTrackerViewModelImpl viewModel = tracker.getViewModel();
        AtomicInteger ticks = new AtomicInteger();
        // observeForever counts every tracker value whatever the lifecycle state, so ticks
        // measures polls and not whether the screen is visible.
        viewModel.getOrderTracker().observeForever(status -> ticks.incrementAndGet());
        controller.pause();
        // The interval is set while the activity is paused, so the polling that resume starts runs
        // every 50 ms and four ticks arrive quickly.
        viewModel.setPollIntervalMillis(50);
        controller.resume();
        Await.until(() -> ticks.get() >= 4);

        controller.pause();
        // After the pause, 100 ms of looper time lets any in-flight result land. The count is then
        // frozen, and 300 ms of real time, six intervals, must add nothing.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
        int paused = ticks.get();
        Thread.sleep(300);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(paused, ticks.get());
    }

    @Test
    public void homesEntryPointQueryGetsTheProcessingOrdersOfEveryTypeNewestFirst() throws Exception {
        post("/orders", "[{uuid: 'a', customer_id: '7', status: 'processing', order_type: 'D', updated_at: '2026-12-01'},"
                + "{uuid: 'b', customer_id: '7', status: 'processing', order_type: 'D', updated_at: '2026-12-03'},"
                + "{uuid: 'c', customer_id: '7', status: 'processing', order_type: 'C', updated_at: '2026-12-04'},"
                + "{uuid: 'd', customer_id: '7', status: 'delivered', order_type: 'D', updated_at: '2026-12-05'},"
                + "{uuid: 'e', customer_id: '7', status: 'processing', order_type: 'D', updated_at: '2026-12-02'},"
                + "{uuid: 'f', customer_id: '8', status: 'processing', order_type: 'D', updated_at: '2026-12-06'}]");
        OrderRepository orders = KoinJavaComponent.get(OrderRepository.class);
        // Only customer 7's processing orders count: d is delivered and f belongs to customer 8.
        // Order c, of type C, is kept alongside type D, and the result sorts by updated_at, newest
        // first.
        assertEquals(List.of("c", "b", "e", "a"), uuids(orders.getProcessingOrders("7").blockingGet()));
    }

    private static List<String> uuids(List<OrderDataDto> orders) {
        List<String> uuids = new ArrayList<>();
        orders.forEach(order -> uuids.add(order.uuid));
        return uuids;
    }

    private static List<String> lines(LinearLayout prices) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < prices.getChildCount(); i++) {
            lines.add(((TextView) prices.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    private static Fragment screen(MainActivity main) {
        // Runs no pending transactions itself, so it relies on the looper idle before it to have
        // finished the navigation.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void post(String path, String json) throws Exception {
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(json));
    }
}
