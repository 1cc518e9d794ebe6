/*
 * Checks the profile update flow end to end under Robolectric. Setup adds a user to the backend
 * that AppProcess starts, logs in through its login endpoint, and puts the returned token and user
 * in the Koin SessionManager, so the main page opens logged in. The test walks from the drawer to
 * the account page, the update form and the OTP page. There it enters the code the backend
 * recorded, then checks the new phone in both the form and the session. The helpers read the
 * current page from the nav host's child fragments.
 */
package com.vallaro.auth.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentOtpBinding;
import com.vallaro.auth.view.OTPFragment;
import com.vallaro.backend.AuthEndpoints;
import com.vallaro.backend.AuthStore;
import com.vallaro.backend.Endpoint;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.model.user.User;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.testing.Await;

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

/** My account and its profile update, from the main page's left menu, with a logged-in user on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class ProfileTest {
    private AuthStore auth;
    private SessionManager session;
    private MainActivity main;

    /** Ana has an account on the stand-in and is logged in with its token. */
    @Before
    public void start() throws Exception {
        // The login endpoint object also exposes the backend's AuthStore, which setup uses to add
        // users and the test uses to read sent codes.
        Endpoint login = AppProcess.startBackend().endpoints().get("/auth/login");
        auth = ((AuthEndpoints) login).store;
        auth.addUser("ana@vallaro.test", "Secret123", true, "Ana", "Lopez", "0211234567");
        // Posts the credentials as JSON with no headers. The answer is a map holding the token and
        // the user as a JSON element.
        Map<?, ?> answer = (Map<?, ?>) login.post(Map.of(),
                JsonParser.parseString("{\"email\":\"ana@vallaro.test\",\"password\":\"Secret123\"}"));
        User user = new Gson().fromJson((JsonElement) answer.get("user"), User.class);
        RuntimeEnvironment.getApplication(); // the application starts Koin
        session = (SessionManager) KoinJavaComponent.get(SessionManager.class);
        session.login(String.valueOf(user.getId()), (String) answer.get("token"), user);
    }

    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    @Test
    public void myAccountUpdatesTheProfileAfterTheMailedCode() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Passing false opens the drawer without animation, so its list is laid out at once.
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView rows = main.findViewById(R.id.rvLeftMenu);
        // Rows arrive asynchronously, and index 1 is read next, so the wait needs at least two
        // children.
        Await.until(() -> rows.getChildCount() > 1);
        assertEquals("My account", ((TextView) rows.getChildAt(1)).getText().toString());
        rows.getChildAt(1).performClick();
        assertEquals(R.id.myProfileFragment, destination());

        page().requireView().findViewById(R.id.tvUpdateProfile).performClick();
        assertEquals(R.id.updateProfileFragment, destination());
        assertEquals("Ana", text(R.id.etFirstName));
        assertEquals("ana@vallaro.test", text(R.id.etEmail));
        assertEquals("0211234567", text(R.id.etPhone));
        ((EditText) page().requireView().findViewById(R.id.etPhone)).setText("0217654321");
        page().requireView().findViewById(R.id.btnSave).performClick();

        assertEquals(R.id.otpFragment, destination());
        OTPFragment otp = (OTPFragment) page();
        assertTrue(otp.requireArguments().getBoolean("has_padding_top_toolbar"));
        // The code is read from the backend below, so the test first waits until the view model
        // holds an OTP request id.
        Await.until(() -> otp.getViewModel().getOtpRequestIdLiveData().getValue() != null);
        FragmentOtpBinding keys = otp.viewBinding;
        TextView[] digits = {keys.keypad.tvKey0, keys.keypad.tvKey1, keys.keypad.tvKey2, keys.keypad.tvKey3,
                keys.keypad.tvKey4, keys.keypad.tvKey5, keys.keypad.tvKey6, keys.keypad.tvKey7, keys.keypad.tvKey8,
                keys.keypad.tvKey9};
        // Each character picks a key by its digit value. For the code "4071", '4' - '0' = 4 clicks
        // tvKey4, then tvKey0, tvKey7 and tvKey1 follow.
        for (char digit : auth.lastSent("code", "ana@vallaro.test").toCharArray()) {
            digits[digit - '0'].performClick();
        }
        keys.btnConfirm.performClick();

        // After a correct code the app returns to the update page, and the wait ends once that
        // page is current.
        Await.until(() -> main.getNavController().getCurrentDestination().getId() == R.id.updateProfileFragment);
        assertEquals("0217654321", text(R.id.etPhone));
        assertEquals("Ana", text(R.id.etFirstName));
        // The session's user has the new phone as well, so the update reached the stored user and
        // not only the form.
        assertEquals("0217654321", session.getUser().getPhone());
    }

    private int destination() {
        // Runs queued fragment transactions so the nav controller and page() agree on the page
        // just navigated to.
        screens().executePendingTransactions();
        return main.getNavController().getCurrentDestination().getId();
    }

    private FragmentManager screens() {
        // Pages live in the child fragment manager of the nav host fragment, not in the activity's
        // own manager.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    private Fragment page() {
        return screens().getPrimaryNavigationFragment();
    }

    private String text(int id) {
        screens().executePendingTransactions();
        return ((EditText) page().requireView().findViewById(id)).getText().toString();
    }
}
