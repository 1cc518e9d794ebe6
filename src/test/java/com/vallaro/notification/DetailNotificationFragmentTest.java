/*
 * Covers the notification detail screen. Each test seeds notification 7 in the in-process backend,
 * builds MainActivity, navigates straight to the detail destination with an id argument, and reads
 * the screen through its view binding. Deletion goes through a confirm dialog: when the delete
 * succeeds, the app goes home and the record is removed; when the record is already gone, the
 * screen stays. An unknown id must raise an error dialog, and pull to refresh must stop its
 * spinner even when nothing was loaded.
 */
package com.vallaro.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.JsonParser;
import com.vallaro.backend.Endpoint;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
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

/** The notification detail, opened by id on the main page from the start, over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class DetailNotificationFragmentTest {
    /**
     * Kept so tests can seed, delete and query notifications directly.
     */
    private Endpoint notifications;
    /**
     * Set by open; tests compare its current destination with the expected one.
     */
    private NavController nav;

    @Before
    public void start() throws Exception {
        notifications = AppProcess.startBackend().endpoints().get("/notifications");
        // The content is HTML, which the screen renders in its WebView.
        notifications.post(Map.of(), JsonParser.parseString(
                "{\"id\": 7, \"title\": \"Opening hours\", \"content\": \"<p>We open at 9</p>\"}"));
    }

    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    private DetailNotificationFragment open(long id) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = activity.getNavController();
        Bundle args = new Bundle();
        // This is the key the detail fragment reads its id from.
        args.putLong("ARG_DETAIL_NOTIFICATION_ID", id);
        nav.navigate(R.id.detailNotificationFragment, args);
        FragmentManager screens = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        // Runs the navigation transaction now, so the fragment exists when it is returned.
        screens.executePendingTransactions();
        return (DetailNotificationFragment) screens.getPrimaryNavigationFragment();
    }

    private static void confirmDelete(FragmentDetailNotificationBinding binding) {
        binding.btnDelete.performClick();
        // The latest dialog is the confirmation raised by the delete button; its positive button
        // confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((iOSDialog) dialog).positive.performClick();
    }

    @Test
    public void showsTheNotificationAndAConfirmedDeleteRemovesItAndGoesBackHome() {
        FragmentDetailNotificationBinding binding = open(7).getViewBinding();
        // The WebView loads asynchronously, and its shadow records the last loadData call.
        Await.until(() -> shadowOf(binding.webView).getLastLoadData() != null);
        // The page data is recorded Base64-encoded, so it is decoded before the HTML is searched.
        String html = new String(Base64.decode(shadowOf(binding.webView).getLastLoadData().data, Base64.DEFAULT),
                StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<p>We open at 9</p>"));
        assertEquals("Opening hours", binding.toolbar.tvTitle.getText().toString());

        confirmDelete(binding);
        Await.until(() -> nav.getCurrentDestination().getId() == R.id.homeFragment);
        // A get for id 7 must throw HttpError; reaching the AssertionError means the backend still
        // holds the record.
        try {
            notifications.get(Map.of("id", "7"));
            throw new AssertionError("still held");
        } catch (Endpoint.HttpError gone) {
        }
    }

    @Test
    public void aFailedDeleteKeepsTheScreen() throws Exception {
        DetailNotificationFragment screen = open(7);
        // Cast to the implementation to read its notification and loading LiveData.
        NotificationViewModelImpl model = (NotificationViewModelImpl) screen.getViewModel();
        // Waits until the notification is loaded so the delete acts on a shown notification.
        Await.until(() -> model.notification.getValue() != null);
        // Deleting the record by log_ids first makes the screen's own delete fail.
        notifications.delete(Map.of(), JsonParser.parseString("{\"log_ids\": [7]}"));

        confirmDelete(screen.getViewBinding());
        // Loading turning false marks the end of the failed delete request.
        Await.until(() -> Boolean.FALSE.equals(model.loading.getValue()));
        assertEquals(R.id.detailNotificationFragment, nav.getCurrentDestination().getId());
        assertTrue(screen.isResumed());
    }

    @Test
    public void anUnknownIdShowsTheErrorDialog() {
        // No notification with id 999 is seeded.
        open(999);
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof iOSDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pullToRefreshStopsItsSpinnerEvenWhenNothingLoaded() throws Exception {
        // Id 99 is not seeded either, so nothing is loaded when the refresh runs.
        SwipeRefreshLayout swipe = open(99).getViewBinding().swipeRefreshLayout;
        // The refresh listener is a private field, so reflection fetches it and calls onRefresh
        // directly, as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so the final check shows that the refresh turned it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertFalse(swipe.isRefreshing());
    }
}
