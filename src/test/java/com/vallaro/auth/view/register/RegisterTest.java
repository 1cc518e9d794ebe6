/*
 * Drives the sign-up flow end to end in Robolectric. Each test starts the local backend and turns
 * on the OTP and e-mail-check flags. It then builds the main page to get the intent its openLogin
 * starts, runs the authentication activity from that intent, and taps through the login, register,
 * OTP and link screens. Helpers read the current screen from the nav host, wait for dialogs or for
 * the hand-off to the main page, and read the session token through Koin to tell whether sign-in
 * happened. Teardown clears the social account and ends the app process, so no backend, work or
 * database task carries into the next test.
 */
package com.vallaro.auth.view.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.google.gson.JsonParser;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentOtpBinding;
import com.vallaro.auth.model.param.NameParam;
import com.vallaro.auth.view.AuthenticationActivity;
import com.vallaro.auth.view.LoginFragment;
import com.vallaro.auth.view.OTPFragment;
import com.vallaro.auth.view.updatinguserinfo.UpdateUserInfoFragment;
import com.vallaro.auth.view.webviewbottomsheetdialog.WebViewBottomSheetDialogFragment;
import com.vallaro.auth.widget.component.view.InputEmailView;
import com.vallaro.auth.widget.component.view.InputNameView;
import com.vallaro.backend.AuthEndpoints;
import com.vallaro.backend.AuthStore;
import com.vallaro.backend.BackendServer;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.model.ActionOpenAuthentication;
import com.vallaro.core.data.model.user.User;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.core.widgets.CheckErrorEditText;
import com.vallaro.signin.SocialSignIn;
import com.vallaro.testing.Await;

import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FeatureFlags;
import unnamed.RegisterViewModel;

/** Sign-up in the authentication activity as the main page's openLogin starts it, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class RegisterTest {
    private BackendServer backend;
    /**
     * The store behind the auth endpoints: tests seed users in it and read back the codes and
     * links it records as sent.
     */
    private AuthStore auth;
    /**
     * Kept so openLink can deliver a new intent to the running activity instead of starting
     * another one.
     */
    private ActivityController<AuthenticationActivity> controller;
    private AuthenticationActivity activity;

    @Before
    public void start() throws Exception {
        // Sets the base URL property the app's API client reads, so the test's requests go to this
        // backend.
        backend = AppProcess.startBackend();
        auth = ((AuthEndpoints) backend.endpoints().get("/auth/login")).store;
        // An existing account: the login test signs in with it, and the taken-email tests collide
        // with its address.
        auth.addUser("ann@example.com", "Secret123", true, "Ann", "Lee", "0400000001");
        // Both flags start on; the link and taken-email tests turn them off before opening the
        // form.
        FeatureFlags.INSTANCE.setShowOtpVerification(true);
        FeatureFlags.INSTANCE.setCheckEmailExists(true);
    }

    @After
    public void end() throws Exception {
        // The GOOGLE account is static state, so it is cleared after every test even though only
        // one test sets it.
        SocialSignIn.setAccount("GOOGLE", null);
        AppProcess.end();
    }

    @Test
    public void openSignUpExtraOpensTheRegisterForm() {
        // The extra goes onto the openLogin intent before the activity is created, so it is read
        // at start-up and decides the first screen.
        open(ActionOpenAuthentication.OPEN_SIGN_UP);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(screen() instanceof RegisterFragment);
        assertEquals("Create account", title());
    }

    @Test
    public void signUpAndBackThenOneLoginOpensOneMainPage() {
        // Without the extra the activity opens on the login screen, and the sign-up link then
        // pushes the register screen on top of it.
        open(null);
        ((LoginFragment) screen()).viewBinding.txtSignUp.performClick();
        assertTrue(screen() instanceof RegisterFragment);
        // Back pops the register screen, so the login screen below it is the one that signs in.
        screen().requireView().findViewById(R.id.btnBack).performClick();
        LoginFragment login = (LoginFragment) screen();
        login.viewBinding.etEmail.setText("ann@example.com");
        login.viewBinding.etPassword.setText("Secret123");
        login.viewBinding.btnLogin.performClick();
        awaitMainPage();
        // awaitMainPage has already taken the first started activity, so anything left here would
        // be a second main page.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void registerWithTheMailedCodeSignsInAfterAWrongCodeIsRefused() {
        submit(openRegister(), "cat@example.com");
        assertTrue(screen() instanceof OTPFragment);
        FragmentOtpBinding otp = ((OTPFragment) screen()).viewBinding;
        // The code is recorded after the register request completes, so the test waits for the
        // store to have it.
        Await.until(() -> auth.lastSent("code", "cat@example.com") != null);
        String code = auth.lastSent("code", "cat@example.com");
        // Adding one modulo 10000 and padding to four digits gives a code that is always wrong but
        // the same length: a sent 9999 becomes 0000, and 0042 becomes 0043.
        type(otp, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        otp.btnConfirm.performClick();
        awaitDialog().positive.performClick();
        assertNull(token());
        // Four deletes clear the four wrong digits, so the right code goes into an empty field.
        for (int i = 0; i < 4; i++) otp.keypad.tvKeyDelete.performClick();
        type(otp, code);
        otp.btnConfirm.performClick();
        awaitMainPage();
        assertNotNull(token());

        // the user the main page stores over the session (the backend's) has the form's birthday and gender
        SessionManager session = KoinJavaComponent.get(SessionManager.class, null, null);
        // Replacing the stored user with one built only from its id drops the birthday and gender,
        // so the values checked next can only come from what the main page loads at start.
        session.saveUser(new User(session.getUser().getId()));
        Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> "female".equals(session.getGender()));
        assertNotNull(session.getUser().getBirthDate());
    }

    @Test
    public void registerWithoutCodeMailsALinkThatOpensTheSignInAndSignsIn() {
        FeatureFlags.INSTANCE.setShowOtpVerification(false);
        submit(openRegister(), "dan@example.com");
        iOSDialog notice = awaitDialog();
        // The view model holds the analytics event raised on registration; its bundle is checked
        // here.
        Bundle event = ((RegisterViewModel) ((RegisterFragment) screen()).getViewModel()).getUserEvent().getValue().getBundle();
        // The keys are copied into a TreeSet so they compare in sorted order, whatever order the
        // bundle keeps them in.
        assertEquals("[customer_id, customer_status, platform_currency, platform_environment, platform_localeCountry, "
                + "platform_localeRegion, platform_name, platform_type, screen_name, screen_type, user_device_typeRollup, "
                + "user_status]", new java.util.TreeSet<>(event.keySet()).toString());
        assertEquals("mobile", event.getString("user_device_typeRollup"));
        assertEquals(activity.getString(R.string.txt_verification_email), notice.message.getText().toString());
        notice.positive.performClick();
        assertTrue(screen() instanceof LoginFragment);
        // A token the store never issued must bring up a refusal dialog and leave the user signed
        // out.
        openLink(backend.baseUrl() + "confirm?token=unknown");
        iOSDialog refused = awaitDialog();
        assertEquals("This link is no longer valid.", refused.message.getText().toString());
        refused.positive.performClick();
        assertNull(token());
        // The link the store recorded for this address carries a real token, so opening it signs
        // in.
        openLink(auth.lastSent("confirm", "dan@example.com"));
        awaitMainPage();
        assertNotNull(token());
    }

    @Test
    public void unlinkedSocialAccountOpensTheProfileFormPrefilledFromIt() {
        // No user in the store matches this account, so social sign-in cannot log in and asks for
        // the profile details instead.
        SocialSignIn.setAccount("GOOGLE", new SocialSignIn.Account("g-2", "eve@example.com", "Eve", "Kim"));
        open(null);
        ((LoginFragment) screen()).viewBinding.ivGoogleLogin.performClick();
        // Social sign-in finishes asynchronously, so the test waits for the screen and then idles
        // the looper so the form can fill in.
        Await.until(() -> screen() instanceof UpdateUserInfoFragment);
        ShadowLooper.idleMainLooper();
        assertEquals("Connect with Google", title());
        // The form keeps its components in a fixed order, with the name input first and the e-mail
        // input fourth; the indexes here rely on that.
        ViewGroup form = screen().requireView().findViewById(R.id.llRegisterContent);
        assertEquals("eve@example.com", ((InputEmailView) form.getChildAt(3)).getEmail());
        NameParam name = ((InputNameView) form.getChildAt(0)).getNameParam();
        assertEquals("Eve", name.getFirstName());
        assertEquals("Kim", name.getLastName());
    }

    @Test
    public void emailCheckFlagsATakenEmailAndTheTermsOpenInASheet() throws Exception {
        backend.endpoints().get("/content").post(Map.of(), JsonParser.parseString(
                "{\"type\":\"terms\",\"html\":\"<h1>Terms</h1>\",\"url\":\"https://vallaro.test/terms\"}"));
        RegisterFragment register = openRegister();
        InputEmailView email = (InputEmailView) form(register).getChildAt(3);
        // Leaving the field runs the existence check, and this address already belongs to the
        // seeded account.
        typeAndLeave(email, "ann@example.com");
        // The check is a network round trip, so the error appears after the focus change returns.
        Await.until(() -> email.getViewBinding().etEmail.inputError != null);
        assertEquals(activity.getString(R.string.msg_email_exists), email.getViewBinding().etEmail.inputError.description);
        typeAndLeave(email, "fay@example.com");
        Await.until(() -> email.getViewBinding().etEmail.inputError == null);

        form(register).findViewById(R.id.tvTermOfUse).performClick();
        // The sheet is shown through the register screen's child fragment manager; running its
        // pending transactions attaches it now, so it can be found by tag.
        register.getChildFragmentManager().executePendingTransactions();
        WebViewBottomSheetDialogFragment sheet = (WebViewBottomSheetDialogFragment)
                register.getChildFragmentManager().findFragmentByTag("WebViewBottomSheetDialogFragment");
        assertEquals("Terms of use", ((TextView) sheet.requireView().findViewById(R.id.tvTitle)).getText().toString());
        WebView page = sheet.requireView().findViewById(R.id.webView);
        // The shadow records the last loadDataWithBaseURL call; the HTML arrives from the backend,
        // so the test waits for that call.
        Await.until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h1>Terms</h1>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void takenEmailIsRefusedOnSubmit() {
        // With both flags off there is no check on leaving the field and no OTP step, so the
        // refusal can only come from the register request.
        FeatureFlags.INSTANCE.setShowOtpVerification(false);
        FeatureFlags.INSTANCE.setCheckEmailExists(false);
        submit(openRegister(), "ann@example.com");
        assertEquals("This e-mail is already registered.", awaitDialog().message.getText().toString());
        assertTrue(screen() instanceof RegisterFragment);
        assertNull(token());
    }

    /** The intent MainActivity.openLogin starts, with the extra when given. */
    private void open(ActionOpenAuthentication action) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openLogin();
        // The shadow queues started intents instead of launching them; this takes the one
        // openLogin produced.
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (action != null) {
            intent.putExtra("arg_action_open_authentication", action);
        }
        controller = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup();
        activity = controller.get();
    }

    /** Opens a link as the mail does: a VIEW intent that the package manager resolves, delivered to the activity it names. */
    private void openLink(String link) {
        // BROWSABLE is added as a link from a mail client would add it, so the lookup succeeds
        // only if the activity's filter accepts browsable links.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = activity.getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(AuthenticationActivity.class.getName(), target.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode); // the open sign-in takes it
        // newIntent hands the link to the running activity, as happens for a singleTask activity
        // that is already open.
        controller.newIntent(view);
    }

    private RegisterFragment openRegister() {
        open(null);
        ((LoginFragment) screen()).viewBinding.txtSignUp.performClick();
        return (RegisterFragment) screen();
    }

    /** Types into the e-mail field and leaves it, which checks the e-mail. */
    private static void typeAndLeave(InputEmailView email, String text) {
        CheckErrorEditText field = email.getViewBinding().etEmail;
        field.getInput().setText(text);
        // Calling the focus listener directly acts as the user moving to another field; setting
        // the text alone does not run the check.
        field.onFocusChange(field.getInput(), false);
    }

    private static ViewGroup form(Fragment screen) {
        return screen.requireView().findViewById(R.id.llRegisterContent);
    }

    /** Fills the form with valid values and the e-mail, then taps its submit button. */
    private static void submit(RegisterFragment register, String email) {
        register.getRegisterComponentHandler().setName(new NameParam("Cat", "Poe"));
        // GregorianCalendar counts months from zero, so month 4 is the fifth month of the year.
        register.getRegisterComponentHandler().setBirthday(new GregorianCalendar(1990, 4, 1).getTime());
        register.getRegisterComponentHandler().setGender("female");
        register.getRegisterComponentHandler().setEmail(email);
        register.getRegisterComponentHandler().setPhoneNumber("0212345678");
        register.getRegisterComponentHandler().setPassword("Vallaro#2026");
        register.getRegisterComponentHandler().setTermConditions(true);
        // Lets the validation the setters post run before the button state is read.
        ShadowLooper.idleMainLooper();
        // The submit button is always the form's last child.
        View button = form(register).getChildAt(form(register).getChildCount() - 1);
        Await.until(button::isEnabled);
        button.performClick();
    }

    private Fragment screen() {
        FragmentManager screens = activity.getSupportFragmentManager()
                .findFragmentById(R.id.auth_nav_host_fragment).getChildFragmentManager();
        // Navigation from a click commits asynchronously; running the pending transactions here
        // makes the result the screen that click led to.
        screens.executePendingTransactions();
        return screens.getPrimaryNavigationFragment();
    }

    private String title() {
        return ((TextView) screen().requireView().findViewById(R.id.tvTitle)).getText().toString();
    }

    private static void type(FragmentOtpBinding binding, String code) {
        // Index n holds the key for digit n, so a character's offset from '0' picks its key: '7'
        // minus '0' is 7.
        TextView[] keys = {binding.keypad.tvKey0, binding.keypad.tvKey1, binding.keypad.tvKey2, binding.keypad.tvKey3,
                binding.keypad.tvKey4, binding.keypad.tvKey5, binding.keypad.tvKey6, binding.keypad.tvKey7,
                binding.keypad.tvKey8, binding.keypad.tvKey9};
        for (char digit : code.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }

    private static iOSDialog awaitDialog() {
        // The latest dialog may be an earlier one that was already dismissed, so it must also be
        // showing.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof iOSDialog && ShadowDialog.getLatestDialog().isShowing());
        return (iOSDialog) ShadowDialog.getLatestDialog();
    }

    private static String token() {
        // The session holds a token only after a sign-in, so null means the user is signed out.
        return KoinJavaComponent.<SessionManager>get(SessionManager.class, null, null).getToken();
    }

    private void awaitMainPage() {
        // peek leaves the intent queued for the check below, which takes it out.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The authentication activity finishes after the hand-off, so Back cannot return to it.
        assertTrue(activity.isFinishing());
    }
}
