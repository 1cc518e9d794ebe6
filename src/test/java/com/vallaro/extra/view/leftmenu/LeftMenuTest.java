/*
 * Drives the left-menu drawer of the real main activity against the in-process backend, seeding
 * before each test a config with a contact address and two document links. launch() keeps the
 * activity controller so a test can cycle the lifecycle, then waits until the config repository
 * holds the manual config. tap() opens the drawer without animation, clicks the row with the
 * matching text, runs pending fragment transactions and returns the new page's view. The remaining
 * helpers read that page's web view, title and loading image.
 */
package com.vallaro.extra.view.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.R;
import com.vallaro.core.repository.ConfigRepository;
import com.vallaro.extra.view.staticwebview.StaticWebViewFragment;
import com.vallaro.testing.Await;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The left menu's pages, opened from the main page's drawer as a user does, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class LeftMenuTest {
    /**
     * Prefix of the document viewer; the loaded URL is expected to be this prefix followed by the
     * raw document link.
     */
    private static final String DOCS = "https://docs.google.com/gview?embedded=true&url=";

    private BackendServer backend;
    /**
     * Set by launch(); the drawer, list, page and lifecycle steps all need launch() to have run
     * first.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startBackend() throws Exception {
        backend = AppProcess.startBackend();
        // Keys are quoted here, so the body is standard JSON.
        seed("/config", "{\"contact_url\":\"https://vallaro.test/contact\","
                + "\"nutrition_file_url\":\"https://vallaro.test/n.pdf\",\"allergens_file_url\":\"https://vallaro.test/a.pdf\"}");
    }

    @After
    public void endApp() throws Exception {
        AppProcess.end();
    }

    @Test
    public void drawerListsThePagesAndContactUsLoadsTheConfiguredAddressThenBackGoesHome() {
        launch();
        // Rows are read in child order, so this also checks the drawer's order and that all eight
        // rows are laid out at once.
        assertEquals(List.of("Home", "Menu", "My Cart", "Contact us", "Privacy policy", "Terms and conditions",
                "Nutrition information", "Food allergen information"), rows());

        View page = tap("Contact us");
        assertEquals("https://vallaro.test/contact", shadowOf(webView(page)).getLastLoadedUrl());
        assertEquals("Contact us", title(page));
        // Lets the drawer's close run for a second; the manual computeScroll finishes the slide so
        // the drawer reports closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer().computeScroll(); // the frame that ends its closing slide
        Await.until(() -> !drawer().isDrawerOpen(GravityCompat.START));

        page.findViewById(R.id.btnBack).performClick();
        Await.until(() -> true);
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void contactUsWithoutAnAddressInTheSettingsOpensEmpty() throws Exception {
        // A config whose contact address is null leaves the page titled but with no URL loaded.
        seed("/config", "{\"contact_url\":null}");
        launch();
        View page = tap("Contact us");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Contact us", title(page));
        assertNull(shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void policiesShowTheBackendHtml() throws Exception {
        // The HTML holds an accented letter, "#" and "%", which survive whole because the page
        // loads the HTML as base64.
        String privacy = "<h1>Privacy</h1><p>Café #1: 100% yours</p>";
        seed("/policies", "{\"type\":\"privacy\",\"html\":\"" + privacy + "\"}");
        seed("/policies", "{\"type\":\"terms\",\"html\":\"<h1>Terms</h1>\"}");
        launch();

        View page = tap("Privacy policy");
        assertEquals(privacy, awaitHtml(page));
        assertEquals("Privacy policy", title(page));
        assertEquals(View.GONE, page.findViewById(R.id.ivLoading).getVisibility());

        page = tap("Terms and conditions");
        assertEquals("<h1>Terms</h1>", awaitHtml(page));
        assertEquals("Terms and conditions", title(page));
    }

    @Test
    public void aMissingPolicyEndsTheLoading() {
        launch();
        View page = tap("Terms and conditions");
        View loading = page.findViewById(R.id.ivLoading);
        // Running the pending bindings makes the loading image visible before the unanswered
        // policy request hides it.
        DataBindingUtil.getBinding(page).executePendingBindings();
        assertEquals(View.VISIBLE, loading.getVisibility());
        Await.until(() -> loading.getVisibility() == View.GONE);
        // With no terms seeded, no data is ever loaded into the web view.
        assertNull(shadowOf(webView(page)).getLastLoadData());
    }

    @Test
    public void nutritionAndAllergenDocumentsOpenInTheDocsViewerAndSurviveStopStartAndTheirCartOpensTheCart() {
        launch();
        WebView webView = webView(tap("Nutrition information"));
        assertEquals(DOCS + "https://vallaro.test/n.pdf", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Nutrition information", title(page()));

        // Pausing, stopping, restarting and resuming the activity must keep the same web view
        // alive with its URL.
        controller.pause().stop().restart().start().resume();
        assertFalse(shadowOf(webView).wasDestroyCalled());
        assertEquals(DOCS + "https://vallaro.test/n.pdf", shadowOf(webView).getLastLoadedUrl());

        View page = tap("Food allergen information");
        assertEquals(DOCS + "https://vallaro.test/a.pdf", shadowOf(webView(page)).getLastLoadedUrl());
        assertEquals("Food allergen information", title(page));

        // The page's own cart button navigates to the order module's cart destination.
        page.findViewById(R.id.btnCart).performClick();
        navigation().executePendingTransactions();
        assertEquals(com.vallaro.order_transaction.R.id.mainCartFragment, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void staticPageShowsItsTitleOrElseTheLogo() {
        launch();
        // A URL passed as a search query opens the static page; with no title given, the logo
        // shows instead.
        main.onSearchQuery("https://vallaro.test/about");
        Await.until(() -> true);
        View page = page();
        assertEquals("https://vallaro.test/about", shadowOf(webView(page)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivLogo).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvTitle).getVisibility());

        // Navigating with arguments that carry a title shows that title and hides the logo.
        main.getNavController().navigate(R.id.staticWebViewFragment,
                StaticWebViewFragment.Companion.buildArguments("https://vallaro.test/stores", "Our stores"));
        Await.until(() -> true);
        assertEquals("Our stores", title(page()));
        assertEquals(View.GONE, page().findViewById(R.id.ivLogo).getVisibility());
    }

    private void seed(String path, String body) throws Exception {
        backend.endpoints().get(path).post(Map.of(), JsonParser.parseString(body));
    }

    /** Starts the main page as the launcher does; home loads the backend's settings, which the pages read. */
    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ConfigRepository config = KoinJavaComponent.get(ConfigRepository.class);
        // The pages read the manual config, so every test waits for it before tapping.
        Await.until(() -> config.getManualConfig() != null);
    }

    /** Opens the drawer, taps the row of that title, and gives the page it opens (created, not yet idled). */
    private View tap(String title) {
        // Opens the drawer without animation so its rows can be clicked at once; the row's
        // position comes from its index in rows().
        drawer().openDrawer(GravityCompat.START, false);
        list().getChildAt(rows().indexOf(title)).performClick();
        navigation().executePendingTransactions();
        return page();
    }

    private DrawerLayout drawer() {
        return main.findViewById(R.id.drawerLayout);
    }

    private RecyclerView list() {
        return main.findViewById(R.id.rvLeftMenu);
    }

    /** The titles of the drawer's rows. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            rows.add(((TextView) list().getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private FragmentManager navigation() {
        // The nav host's child fragment manager, where the destination fragments live.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    private View page() {
        return navigation().getPrimaryNavigationFragment().requireView();
    }

    private static WebView webView(View page) {
        // Pages use one of two id spellings for their web view; R.id.webView is tried first.
        return page.findViewById(page.findViewById(R.id.webView) != null ? R.id.webView : R.id.webview);
    }

    private static String title(View page) {
        return ((TextView) page.findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * Waits for data to be loaded, requires base64 encoding and decodes the payload as UTF-8.
     */
    private static String awaitHtml(View page) {
        WebView webView = webView(page);
        Await.until(() -> shadowOf(webView).getLastLoadData() != null);
        assertEquals("base64", shadowOf(webView).getLastLoadData().encoding);
        return new String(Base64.decode(shadowOf(webView).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
