package com.vallaro.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.JsonParser;
import com.vallaro.backend.Endpoint;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.notification.databinding.FragmentDetailNotificationBinding;
import com.vallaro.notification.view.detail.DetailNotificationFragment;
import com.vallaro.testing.Await;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import unnamed.NotificationViewModelImpl;

/** The notification detail on the real application and the backend stand-in, hosted in a navigation graph. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class DetailNotificationFragmentTest {
    private static final int START = 1;
    private static final int DETAIL = 2;

    private Endpoint notifications;
    private NavController nav;

    @Before
    public void start() throws Exception {
        notifications = AppProcess.startBackend().endpoints().get("/notifications");
        notifications.post(Map.of(), JsonParser.parseString(
                "{\"id\": 7, \"title\": \"Opening hours\", \"content\": \"<p>We open at 9</p>\"}"));
    }

    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    private DetailNotificationFragment open(long id) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
        NavigatorProvider provider = nav.getNavigatorProvider();
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination start = fragments.createDestination();
        start.setId(START);
        start.setClassName(Fragment.class.getName());
        FragmentNavigator.Destination detail = fragments.createDestination();
        detail.setId(DETAIL);
        detail.setClassName(DetailNotificationFragment.class.getName());
        graph.addDestination(start);
        graph.addDestination(detail);
        graph.setStartDestination(START);
        nav.setGraph(graph);
        Bundle args = new Bundle();
        args.putLong("ARG_DETAIL_NOTIFICATION_ID", id);
        nav.navigate(DETAIL, args);
        host.getChildFragmentManager().executePendingTransactions();
        return (DetailNotificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void confirmDelete(FragmentDetailNotificationBinding binding) {
        binding.btnDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((iOSDialog) dialog).positive.performClick();
    }

    @Test
    public void showsTheNotificationAndAConfirmedDeleteRemovesItAndGoesBack() {
        DetailNotificationFragment screen = open(7);
        FragmentDetailNotificationBinding binding = screen.getViewBinding();
        Await.until(() -> shadowOf(binding.webView).getLastLoadData() != null);
        String html = new String(Base64.decode(shadowOf(binding.webView).getLastLoadData().data, Base64.DEFAULT),
                StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<p>We open at 9</p>"));
        assertEquals("Opening hours", binding.toolbar.tvTitle.getText().toString());

        confirmDelete(binding);
        Await.until(() -> nav.getCurrentDestination().getId() == START);
        assertThrowsNotFound(() -> notifications.get(Map.of("id", "7")));
    }

    @Test
    public void aFailedDeleteKeepsTheScreen() throws Exception {
        DetailNotificationFragment screen = open(7);
        NotificationViewModelImpl model = (NotificationViewModelImpl) screen.getViewModel();
        Await.until(() -> model.notification.getValue() != null);
        notifications.delete(Map.of(), JsonParser.parseString("{\"log_ids\": [7]}"));

        confirmDelete(screen.getViewBinding());
        Await.until(() -> Boolean.FALSE.equals(model.loading.getValue()));
        assertEquals(DETAIL, nav.getCurrentDestination().getId());
        assertTrue(screen.isResumed());
    }

    @Test
    public void pullToRefreshStopsItsSpinnerEvenWhenNothingLoaded() throws Exception {
        DetailNotificationFragment screen = open(99);
        SwipeRefreshLayout swipe = screen.getViewBinding().swipeRefreshLayout;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertFalse(swipe.isRefreshing());
    }

    private interface Call {
        Object run() throws Endpoint.HttpError;
    }

    private static void assertThrowsNotFound(Call call) {
        try {
            call.run();
        } catch (Endpoint.HttpError e) {
            return;
        }
        throw new AssertionError("still held");
    }
}
