package com.vallaro.extra.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.common.listener.OnViewCartListener;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.R;
import com.vallaro.core.repository.ConfigRepository;
import com.vallaro.extra.view.contactus.ContactUsWebViewFragment;
import com.vallaro.extra.view.nutrition.NutritionFragment;
import com.vallaro.extra.view.policies.PrivacyAndPolicyFragment;
import com.vallaro.extra.view.policies.TermAndConditionFragment;
import com.vallaro.extra.view.staticwebview.StaticWebViewFragment;
import com.vallaro.testing.Await;

import java.nio.charset.StandardCharsets;
import java.util.Map;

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

/** The web pages as the left menu opens them, on the real application with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class WebPagesTest {
    private static final String DOCS = "https://docs.google.com/gview?embedded=true&url=";

    public static class Host extends FragmentActivity implements OnViewCartListener {
        int carts;
        int resets;

        @Override
        public void onViewCart() {
            carts++;
        }

        @Override
        public void resetOriginalCartFlow() {
            resets++;
        }
    }

    private BackendServer backend;
    private ActivityController<Host> controller;

    @Before
    public void startApp() throws Exception {
        backend = AppProcess.startBackend();
        RuntimeEnvironment.getApplication();
    }

    @After
    public void endApp() throws Exception {
        AppProcess.end();
    }

    @Test
    public void contactUsLoadsTheConfiguredAddressUnderItsTitle() throws Exception {
        loadConfig("{\"contact_url\":\"https://vallaro.test/contact\"}");
        Fragment page = open(new ContactUsWebViewFragment(), new Bundle());

        assertEquals("https://vallaro.test/contact", shadowOf(webView(page, R.id.webView)).getLastLoadedUrl());
        assertEquals("Contact us", title(page));
        page.requireView().findViewById(R.id.btnCart).performClick();
        assertEquals(1, controller.get().carts);
    }

    @Test
    public void policiesShowTheBackendHtml() throws Exception {
        String privacy = "<h1>Privacy</h1><p>Café #1: 100% yours</p>";
        backend.endpoints().get("/policies").post(Map.of(), JsonParser.parseString(
                "{\"type\":\"privacy\",\"html\":\"" + privacy + "\"}"));
        backend.endpoints().get("/policies").post(Map.of(), JsonParser.parseString(
                "{\"type\":\"terms\",\"html\":\"<h1>Terms</h1>\"}"));

        Fragment page = open(new PrivacyAndPolicyFragment(), new Bundle());
        assertEquals(privacy, awaitHtml(page));
        assertEquals("Privacy policy", title(page));
        assertEquals(View.GONE, page.requireView().findViewById(R.id.ivLoading).getVisibility());

        page = open(new TermAndConditionFragment(), new Bundle());
        assertEquals("<h1>Terms</h1>", awaitHtml(page));
        assertEquals("Terms and conditions", title(page));
    }

    @Test
    public void aMissingPolicyEndsTheLoading() {
        Fragment page = host(new TermAndConditionFragment(), new Bundle());
        View loading = page.requireView().findViewById(R.id.ivLoading);
        DataBindingUtil.getBinding(page.requireView()).executePendingBindings();
        assertEquals(View.VISIBLE, loading.getVisibility());
        Await.until(() -> loading.getVisibility() == View.GONE);
        assertEquals(null, shadowOf(webView(page, R.id.webView)).getLastLoadData());
    }

    @Test
    public void nutritionAndAllergenDocumentsOpenInTheDocsViewerAndSurviveStopStart() throws Exception {
        loadConfig("{\"nutrition_file_url\":\"https://vallaro.test/n.pdf\",\"allergens_file_url\":\"https://vallaro.test/a.pdf\"}");
        Bundle nutrition = new Bundle();
        nutrition.putSerializable(NutritionFragment.NUTRITION_TYPE_KEY, NutritionFragment.TYPE.NUTRITION);
        Fragment page = open(new NutritionFragment(), nutrition);
        WebView webView = webView(page, R.id.webview);
        assertEquals(DOCS + "https://vallaro.test/n.pdf", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Nutrition information", title(page));

        controller.pause().stop().restart().start().resume();
        assertFalse(shadowOf(webView).wasDestroyCalled());
        assertEquals(DOCS + "https://vallaro.test/n.pdf", shadowOf(webView).getLastLoadedUrl());
        page.requireView().findViewById(R.id.btnCart).performClick();
        assertEquals(1, controller.get().resets);

        Bundle allergy = new Bundle();
        allergy.putSerializable(NutritionFragment.NUTRITION_TYPE_KEY, NutritionFragment.TYPE.ALLERGY);
        page = open(new NutritionFragment(), allergy);
        assertEquals(DOCS + "https://vallaro.test/a.pdf", shadowOf(webView(page, R.id.webview)).getLastLoadedUrl());
        assertEquals("Food allergen information", title(page));
    }

    @Test
    public void staticPageShowsItsTitleOrElseTheLogo() {
        Fragment page = open(new StaticWebViewFragment(),
                StaticWebViewFragment.Companion.buildArguments("https://vallaro.test/stores", "Our stores"));
        assertEquals("https://vallaro.test/stores", shadowOf(webView(page, R.id.webView)).getLastLoadedUrl());
        assertEquals("Our stores", title(page));
        assertEquals(View.GONE, page.requireView().findViewById(R.id.ivLogo).getVisibility());

        page = open(new StaticWebViewFragment(),
                StaticWebViewFragment.Companion.buildArguments("https://vallaro.test/about", null));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.ivLogo).getVisibility());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.tvTitle).getVisibility());
    }

    private void loadConfig(String settings) throws Exception {
        backend.endpoints().get("/config").post(Map.of(), JsonParser.parseString(settings));
        KoinJavaComponent.<ConfigRepository>get(ConfigRepository.class).loadConfig();
    }

    /** Opens the page in a new host as the drawer does (opened from the left menu), and lets the main thread run. */
    private Fragment open(Fragment page, Bundle arguments) {
        host(page, arguments);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private Fragment host(Fragment page, Bundle arguments) {
        arguments.putBoolean("is_open_from_left_menu", true);
        page.setArguments(arguments);
        controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static WebView webView(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    private static String title(Fragment page) {
        return ((TextView) page.requireView().findViewById(R.id.tvTitle)).getText().toString();
    }

    private static String awaitHtml(Fragment page) {
        WebView webView = webView(page, R.id.webView);
        Await.until(() -> shadowOf(webView).getLastLoadData() != null);
        assertEquals("base64", shadowOf(webView).getLastLoadData().encoding);
        return new String(Base64.decode(shadowOf(webView).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
