/*
 * Starts the app as the launcher would and checks its first screen. The backend serves two
 * categories and a deals banner, and the activity named by the launch intent is built. The test
 * then waits until the home fragment shows their names and draws the window into a PNG. Teardown
 * ends the app process through AppProcess.
 */
package com.vallaro.controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonParser;
import com.vallaro.backend.BackendServer;
import com.vallaro.core.R;
import com.vallaro.extra.v2.home.HomeFragment;
import com.vallaro.testing.Await;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.Router;

/**
 * The start: the launcher activity of the manifest opens the home with the backend stand-in's categories
 * and deals, drawn to
 * target/screenshots/main-page.png.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = VallaroApplication.class, qualifiers = "w360dp-h800dp-xhdpi")
public class AppStartTest {
    @After
    public void endApp() throws Exception {
        AppProcess.end();
    }

    @Test
    public void launcherOpensTheMainPageOnTheHome() throws Exception {
        BackendServer backend = AppProcess.startBackend();
        // The JSON uses unquoted names and single quotes, which JsonParser.parseString accepts
        // because it parses leniently.
        backend.endpoints().get("/categories").post(Map.of(), JsonParser.parseString(
                "[{uuid: 'c1', name: 'Pizzas'}, {uuid: 'c2', name: 'Sides'}]"));
        backend.endpoints().get("/banners").post(Map.of(), JsonParser.parseString(
                "[{id: 5, type: 'deals', name: {en: 'Two for one'}}]"));
        Application app = RuntimeEnvironment.getApplication();

        // The package manager answers from the manifest, so this finds the activity that declares
        // the launcher entry; null would mean none does.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // The launch intent is passed in, so the activity sees the same action and category as a
        // real launch.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // The navigator decides which class is the main page, so this holds whichever class the
        // launcher names.
        assertTrue(Router.INSTANCE.navigator.getMainPageActivity().isInstance(activity));
        assertNull(((AppCompatActivity) activity).getSupportActionBar()); // the screens' own toolbars are the one title bar
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        View home = host.requireView();
        // Categories and banners come from separate requests, so the wait ends only when all three
        // texts are on screen.
        Await.until(() -> shows(home, "Pizzas") && shows(home, "Sides") && shows(home, "Two for one"));

        View decor = activity.getWindow().getDecorView();
        // At xhdpi one dp is two pixels, so a full-screen decor of 360 by 800 dp gives a bitmap of
        // 720 by 1600 pixels.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn because of the NATIVE graphics mode set on the class.
        decor.draw(new Canvas(screen));
        File file = new File("target/screenshots/main-page.png");
        // mkdirs creates the folder on the first run and does nothing once it exists.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // For text views this matches when their text contains the string, ignoring case, so a
        // longer label that includes it also counts.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
