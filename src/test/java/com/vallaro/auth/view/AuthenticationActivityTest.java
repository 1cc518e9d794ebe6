/*
 * Tests the authentication activity under Robolectric against the backend that AppProcess starts
 * before each test and ends after it. Each test builds the intent the way the main page's
 * openLogin does and starts the activity with it. It then acts on the current page, found as the
 * primary navigation fragment of the nav host's child manager. Outcomes are awaited with Await and
 * read from the dialogs shown, the next started activity, the Koin SessionManager token and what
 * the AuthStore recorded, such as codes, reset mails and device tokens.
 */
package com.vallaro.auth.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.gdacciaro.iOSDialog.iOSDialog;
import com.vallaro.auth.R;
import com.vallaro.auth.databinding.FragmentOtpBinding;
import com.vallaro.auth.model.enumtype.OTPVerificationType;
import com.vallaro.auth.model.request.RegisterRequest;
import com.vallaro.auth.model.request.UpdateUserProfileRequest;
import com.vallaro.auth.viewmodel.SharedAuthenticationViewModel;
import com.vallaro.backend.AuthEndpoints;
import com.vallaro.backend.AuthStore;
import com.vallaro.controller.AppProcess;
import com.vallaro.controller.MainActivity;
import com.vallaro.controller.VallaroApplication;
import com.vallaro.core.data.model.ActionOpenAuthentication;
import com.vallaro.core.helpers.session.SessionManager;
import com.vallaro.signin.SocialSignIn;
import com.vallaro.testing.Await;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AuthenticationNavigator;

/** The authentication activity as the main page's openLogin starts it, over the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = VallaroApplication.class)
public class AuthenticationActivityTest {
    /**
     * Store behind the backend's auth endpoints. Tests add users to it, link social ids and read
     * what was sent.
     */
    private AuthStore auth;

    @Before
    public void start() throws Exception {
        auth = ((AuthEndpoints) AppProcess.startBackend().endpoints().get("/auth/login")).store;
        auth.addUser("ann@example.com", "Secret123", true, "Ann", "Lee", "0400000001");
        // Clears both social accounts, so a sign-in gets no account unless a test sets one.
        SocialSignIn.setAccount("GOOGLE", null);
        SocialSignIn.setAccount("FACEBOOK", null);
    }

    @After
    public void end() throws Exception {
        AppProcess.end();
    }

    /** The intent MainActivity.openLogin starts, with the extra when given. */
    private static AuthenticationActivity open(ActionOpenAuthentication action) {
        // The intent comes from a real MainActivity, so the test starts the same component the app
        // would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openLogin();
        // getNextStartedActivity takes the recorded intent and removes it from the list.
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (action != null) {
            intent.putExtra("arg_action_open_authentication", action);
        }
        return Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
    }

    private static Fragment screen(Activity activity) {
        FragmentManager screens = ((AuthenticationActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.auth_nav_host_fragment).getChildFragmentManager();
        // Flushes queued transactions so the primary navigation fragment is the page just shown.
        screens.executePendingTransactions();
        return screens.getPrimaryNavigationFragment();
    }

    private static void login(AuthenticationActivity activity, String email, String password) {
        LoginFragment login = (LoginFragment) screen(activity);
        login.viewBinding.etEmail.setText(email);
        login.viewBinding.etPassword.setText(password);
        // The click only starts the login. Results arrive later, so callers wait with Await.
        login.viewBinding.btnLogin.performClick();
    }

    private static iOSDialog awaitDialog() {
        // Waits for a dialog that is showing, since an older, dismissed dialog may still be the
        // latest one.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (iOSDialog) ShadowDialog.getLatestDialog();
    }

    private static String token() {
        // Reads the token from the same Koin SessionManager the app uses. The wrong-password test
        // expects null here when no login has succeeded.
        return KoinJavaComponent.<SessionManager>get(SessionManager.class, null, null).getToken();
    }

    private static void awaitMainPage(AuthenticationActivity activity) {
        // Peeking leaves the intent in place, so the next line can take it and check its class.
        Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The authentication activity finishes itself once it hands over to the main page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginOpensTheMainPageStoresTheTokenAndSendsTheDevice() {
        AuthenticationActivity activity = open(null);
        login(activity, "ann@example.com", "Secret123");
        awaitMainPage(activity);
        assertNotNull(token());
        // The device token sender's work registers this install with the user's token.
        Await.until(() -> token().equals(auth.devices().values().stream().findFirst().orElse(null)));
    }

    @Test
    public void wrongPasswordIsRefused() {
        AuthenticationActivity activity = open(null);
        login(activity, "ann@example.com", "Secret124");
        awaitDialog();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(token());
    }

    @Test
    public void openedForForgotPasswordGoesThereAndLoginReturnsOk() {
        AuthenticationActivity activity = open(ActionOpenAuthentication.OPEN_FOR_GOT_PASSWORD);
        // Advances the main looper by 100 ms so the forgot-password redirect has happened before
        // the check.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(screen(activity) instanceof ForgotPasswordFragment);
        // Back leaves forgot password for the login page, where the normal login then runs.
        activity.onBackPressed();
        login(activity, "ann@example.com", "Secret123");
        Await.until(activity::isFinishing);
        // The redirect cleared the action, so the main page starts as well (D6, left as it is).
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void linkedSocialAccountOpensTheMainPage() {
        // The backend links the social id to the existing account, so the sign-in below logs in
        // without a sign-up step.
        auth.link("GOOGLE", "g-1", "ann@example.com");
        SocialSignIn.setAccount("GOOGLE", new SocialSignIn.Account("g-1", "ann@example.com", "Ann", "Lee"));
        AuthenticationActivity activity = open(null);
        ((LoginFragment) screen(activity)).viewBinding.ivGoogleLogin.performClick();
        awaitMainPage(activity);
    }

    @Test
    public void declinedSocialSignInShowsTheFailure() {
        AuthenticationActivity activity = open(null);
        // The login page shows this label on the control whose click starts the Facebook sign-in.
        // With no account set, that sign-in is declined.
        assertEquals("Facebook", ((LoginFragment) screen(activity)).viewBinding.ivFacebookLogin.getText().toString());
        ((LoginFragment) screen(activity)).viewBinding.ivFacebookLogin.performClick();
        assertEquals(activity.getString(R.string.msg_social_login_fail), awaitDialog().message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weakPasswordLeadsToForgotPasswordWhichMailsTheLink() {
        auth.addUser("bob@example.com", "secret", true, "Bob", "Ray", "0400000002");
        AuthenticationActivity activity = open(null);
        LoginFragment login = (LoginFragment) screen(activity);
        login(activity, "bob@example.com", "secret");
        // The weak password prompt appears as a child dialog of the login page, found by its tag.
        Await.until(() -> login.getChildFragmentManager().findFragmentByTag("WeakPasswordDialog") != null);
        DialogFragment prompt = (DialogFragment) login.getChildFragmentManager().findFragmentByTag("WeakPasswordDialog");
        prompt.requireView().findViewById(R.id.btnForgetPassword).performClick();
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) screen(activity);
        // An address with nothing after the domain's dot keeps submit disabled. Appending the
        // suffix enables it, so validity is checked on each edit.
        forgot.viewBinding.edtEmail.getInput().setText("bob@example");
        assertFalse(forgot.viewBinding.btnSubmit.isEnabled());
        forgot.viewBinding.edtEmail.getInput().append(".com");
        assertTrue(forgot.viewBinding.btnSubmit.isEnabled());
        forgot.viewBinding.btnSubmit.performClick();
        assertEquals(activity.getString(R.string.txt_reset_password_successful), awaitDialog().message.getText().toString());
        // The backend recorded a reset mail, and the app returned to login without logging in.
        assertNotNull(auth.lastSent("reset", "bob@example.com"));
        assertTrue(screen(activity) instanceof LoginFragment);
        assertNull(token());
    }

    @Test
    public void forgotPasswordWithAnUnknownEmailShowsTheError() {
        AuthenticationActivity activity = open(null);
        ((LoginFragment) screen(activity)).viewBinding.txtForgotPassword.performClick();
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) screen(activity);
        forgot.viewBinding.edtEmail.setText("nobody@example.com");
        forgot.viewBinding.btnSubmit.performClick();
        // The dialog shows the backend's error text for an unknown address, and the page stays on
        // forgot password.
        assertEquals("No account has this e-mail.", awaitDialog().message.getText().toString());
        assertTrue(screen(activity) instanceof ForgotPasswordFragment);
    }

    /** Opens OTP the way sign-up does: the request and the type in the shared view model, then the navigator. */
    private static FragmentOtpBinding openOtp(AuthenticationActivity activity, int type, RegisterRequest register,
            UpdateUserProfileRequest profile) {
        // The same activity-scoped view model the OTP page reads, so the values set here reach it.
        SharedAuthenticationViewModel shared = new ViewModelProvider(activity).get(SharedAuthenticationViewModel.class);
        shared.setOtpType(type);
        if (register != null) shared.getRegisterRequest().setValue(register);
        if (profile != null) shared.getRequest().setValue(profile);
        // The navigator from Koin moves the activity's nav host to the OTP page.
        KoinJavaComponent.<AuthenticationNavigator>get(AuthenticationNavigator.class, null, null).navigateToOtp(null);
        OTPFragment otp = (OTPFragment) screen(activity);
        // Waits until the code request has gone out, so lastSent has a code to read.
        Await.until(() -> activity.authenticationViewModel.getOtpRequestIdLiveData().getValue() != null);
        return otp.viewBinding;
    }

    private static void type(FragmentOtpBinding binding, String code) {
        TextView[] keys = {binding.keypad.tvKey0, binding.keypad.tvKey1, binding.keypad.tvKey2, binding.keypad.tvKey3,
                binding.keypad.tvKey4, binding.keypad.tvKey5, binding.keypad.tvKey6, binding.keypad.tvKey7,
                binding.keypad.tvKey8, binding.keypad.tvKey9};
        for (char digit : code.toCharArray()) {
            // Maps each digit to its key: '7' - '0' = 7 picks tvKey7.
            keys[digit - '0'].performClick();
        }
    }

    @Test
    public void registerWithTheMailedCodeSignsIn() {
        AuthenticationActivity activity = open(null);
        // With the REGISTER type and this request, typing the mailed code and confirming ends in a
        // token and the main page.
        FragmentOtpBinding otp = openOtp(activity, OTPVerificationType.REGISTER.getType(), new RegisterRequest(
                "cat@example.com", "0400000003", null, null, "Cat", "Poe", null, null, "Secret123", 1, 0), null);
        type(otp, auth.lastSent("code", "cat@example.com"));
        assertTrue(otp.btnConfirm.isEnabled());
        otp.btnConfirm.performClick();
        awaitMainPage(activity);
        assertNotNull(token());
    }

    @Test
    public void wrongCodeIsRefusedAndResendWaitsForTheCountdown() {
        AuthenticationActivity activity = open(null);
        UpdateUserProfileRequest profile = new UpdateUserProfileRequest("dan@example.com", "0400000004", null, null,
                "Dan", "Ito", null, null, 1, 0);
        FragmentOtpBinding otp = openOtp(activity, OTPVerificationType.SOCIAL_LOGIN.getType(), null, profile);
        String code = auth.lastSent("code", "dan@example.com");
        // Adds one and wraps within four digits, so the typed code differs from the sent one. For
        // example, "0042" becomes "0043" and "9999" becomes "0000".
        type(otp, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        otp.btnConfirm.performClick();
        assertEquals(activity.getString(R.string.txt_otp_error), awaitDialog().message.getText().toString());
        assertFalse(otp.tvResend.isEnabled());
        // After the failure, resend is disabled and shows a countdown, which reads 25 at this
        // point.
        assertEquals(activity.getString(R.string.txt_resend) + " (25)", otp.tvResend.getText().toString());
        // After 20 s the countdown is still running. After 10 more, 30 s in all, resend is enabled
        // again and the number is gone.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertFalse(otp.tvResend.isEnabled());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(otp.tvResend.isEnabled());
        assertEquals(activity.getString(R.string.txt_resend), otp.tvResend.getText().toString());
    }
}
