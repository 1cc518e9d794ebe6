/*
 * Shows the login screen and connects its inputs, buttons and social sign-in to the authentication
 * view models. onViewCreated sets the navigator's controller, confirms any email token passed in
 * the arguments, wires the views, then subscribes to the view models. A short delay after
 * onActivityCreated, it may simulate a click on sign-up or forgot-password when the host activity
 * requested one. Success from email, social or other auth flows reaches the host through
 * AuthenCallback. An activity-scoped SharedAuthenticationViewModel receives the logged-in user and
 * login method.
 */
package com.vallaro.auth.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.navigation.fragment.NavHostFragment
import com.fullstory.FS
import com.vallaro.auth.R
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.data.model.ActionOpenAuthentication
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_login.space_between_fb_google
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.vallaro.auth.viewmodel.SharedAuthenticationViewModel
import com.vallaro.auth.viewmodel.authentication.AuthenticationViewModel
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.viewmodel.CoreViewModel
import unnamed.AnalyticsEvent
import unnamed.AppConfig
import unnamed.AuthenticationNavigator
import unnamed.ConfirmEmailRequest
import unnamed.DefaultAuthenticationViewModel
import unnamed.EditEmailHolder
import unnamed.EditPasswordHolder
import unnamed.EnterPasswordDialog
import unnamed.FacebookLoginClickListener
import unnamed.ForgetPasswordAction
import unnamed.ForgotPasswordClickListener
import unnamed.FragmentLoginBinding
import unnamed.GoogleLoginClickListener
import unnamed.LoginSubmitListener
import com.vallaro.common.listener.OnClickBackListener
import unnamed.ProceedWithLatestPasswordAction
import unnamed.SignUpClickListener
import unnamed.SocialLoginViewModel
import unnamed.delay
import unnamed.getOrCreateScope
import unnamed.log
import unnamed.ViewExtensions
import unnamed.observeNonNull
import unnamed.observeValidation
import unnamed.orDefault
import unnamed.reset
import unnamed.showDialog

@Keep
open class LoginFragment : BaseFragment<FragmentLoginBinding, AuthenticationViewModel>() {

    /**
     * Koin's sharedViewModel gives the host activity's instance, so other fragments in that
     * activity see the same user and login method.
     */
    private val sharedViewModel: SharedAuthenticationViewModel by sharedViewModel()

    val authenticationNavigator: AuthenticationNavigator by inject()

    /**
     * Assigned in setupViews; calling reset or onLoginSuccess before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var edtEmailHolder: EditEmailHolder

    lateinit var edtPasswordHolder: EditPasswordHolder

    /**
     * Scoped to this fragment, unlike the shared view models; addViewModel registers it in
     * onViewCreated.
     */
    val socialViewModel: SocialLoginViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_login

    /**
     * Resolved when the fragment is constructed, from the scope named by these two strings rather
     * than from a Koin viewModel delegate.
     */
    override val viewModel: AuthenticationViewModel =
        getOrCreateScope("authentication_scope_id", "authentication_scope").get()

    val coreViewModel: CoreViewModel by sharedViewModel()

    override var hasPaddingTopToolbar: Boolean = false

    /**
     * Passed to the click and editor-action listener classes, which receive this fragment.
     */
    private val self: LoginFragment
        get() = this

    /**
     * Both callbacks are set only if the host context implements the interface; otherwise they
     * stay null and every ?. call on them does nothing.
     */
    private var onClickBackListener: OnClickBackListener? = null
    private var authenCallback: AuthenCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnClickBackListener) {
            onClickBackListener = context
        }
        if (context is AuthenCallback) {
            authenCallback = context
        }
    }

    /**
     * Runs on every resume, so returning to this screen logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    private fun trackScreenView() {
        coreViewModel.trackScreenView("account.login", "account")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator gets the controller before setupViews, so the listeners it drives can
        // navigate.
        authenticationNavigator.setNavController(NavHostFragment.findNavController(this))
        addViewModel(socialViewModel)
        handleDeepLink()
        setupViews()
        observeViewModel()
    }

    private fun handleDeepLink() {
        val token = arguments?.getString("token").apply {
            log { "Login: getDeepLinkData = $this" }
        }
        // Removing the token keeps a re-created view from confirming the same email again.
        arguments?.remove("token")
        confirmEmail(token)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // navigateToSignUpIfAny runs 80 ms later, after setupViews has attached the click
        // listeners it triggers.
        delay(80L, TimeUnit.MILLISECONDS) {
            navigateToSignUpIfAny()
        }
    }

    private fun navigateToSignUpIfAny() {
        val signUpAction = actionOpenAuthentication ?: return
        when (signUpAction) {
            ActionOpenAuthentication.OPEN_SIGN_UP -> {
                // The click runs the same listener a user tap would; clearing the activity's
                // action afterwards makes the redirect happen once.
                viewBinding.txtSignUp.performClick()
                (activity as? AuthenticationActivity)?.actionOpenAuthentication = null
            }
            ActionOpenAuthentication.OPEN_FOR_GOT_PASSWORD -> {
                viewBinding.txtForgotPassword.performClick()
                (activity as? AuthenticationActivity)?.actionOpenAuthentication = null
            }
            else -> {}
        }
    }

    /**
     * Null when the host is not an AuthenticationActivity, which makes navigateToSignUpIfAny
     * return at once.
     */
    protected val actionOpenAuthentication: ActionOpenAuthentication?
        get() = (activity as? AuthenticationActivity)?.actionOpenAuthentication

    /**
     * SETUP VIEW START
     */

    private fun setupViews(): FragmentLoginBinding {
        // The session-capture library masks both credential fields so their text is not recorded.
        FS.mask(viewBinding.etEmail)
        FS.mask(viewBinding.etPassword)

        val useFingerPrint = AppConfig.useFingerPrint
        val showGoogleLoggin = AppConfig.isShowGoogleLoggin

        // The social section hides only when both providers are off: Google off with Facebook on
        // gives false, so it stays visible.
        viewBinding.setHideSocialLogin(!showGoogleLoggin && !AppConfig.isShowLoginFacebook)

        // The Facebook icon and the spacer beside it are shown or hidden together.
        ViewUtils.setVisible(viewBinding.ivFacebookLogin, AppConfig.isShowLoginFacebook)
        ViewUtils.setVisible(space_between_fb_google, AppConfig.isShowLoginFacebook)

        viewBinding.setOnBackClick {
            onClickBackListener?.onClickBack()
        }

        edtEmailHolder = EditEmailHolder(
            viewBinding.etEmail,
            viewBinding.txtErrorEmail
        ).apply {
            // The "login_started" event fires when the holder reports that email input has
            // started.
            onInputStarted = {
                coreViewModel.trackEvent("login_started", "email")
            }
        }
        edtPasswordHolder = EditPasswordHolder(viewBinding.etPassword, viewBinding.txtErrorPassword)

        // The login button is enabled only while every input is valid
        arrayOf(
            edtEmailHolder,
            edtPasswordHolder
        ).observeValidation { enable ->
            viewBinding.btnLogin.isEnabled = enable
        }

        // The keyboard action on the password field and the login button share one submit path.
        viewBinding.etPassword.setOnEditorActionListener(LoginSubmitListener(self))

        viewBinding.btnLogin.setOnClickListener(LoginSubmitListener(self))

        viewBinding.txtForgotPassword.setOnClickListener(ForgotPasswordClickListener(self))

        // The extra lambda records a "sign up" call-to-action alongside the listener's own work.
        viewBinding.txtSignUp.setOnClickListener(SignUpClickListener(self) {
            trackAccountCta("sign up")
        })

        // Social click listeners are attached only for providers enabled in AppConfig.
        if (AppConfig.isShowLoginFacebook) {
            viewBinding.ivFacebookLogin.setOnClickListener(FacebookLoginClickListener(self))
        }
        if (AppConfig.isShowGoogleLoggin) {
            viewBinding.ivGoogleLogin.setOnClickListener(GoogleLoginClickListener(self))
        }


        return viewBinding
    }

    /**
     * SETUP VIEW END
     */

    /**
     * OBSERVE VIEWMODEL START
     */

    private fun observeViewModel() {
        socialViewModel.isLoading.observe(viewLifecycleOwner) { handleLoading(it) }
        // The dialog's positive callback is empty, so OK only dismisses it.
        socialViewModel.loginFailed.observe(viewLifecycleOwner) {

            showIOSDialogWithPositive(
                title = getString(R.string.error_title),
                message = getString(R.string.msg_social_login_fail),
                positive = getString(R.string.msg_ok),
                positiveCallback = {}
            )
        }

        // A null resettedPassword counts as false, so the social login proceeds without the
        // warning.
        socialViewModel.socialUser.observe(viewLifecycleOwner) { user ->
            if (user.resettedPassword == true) {
                showIOSDialogWithPositive(
                    title = getString(R.string.error_title),
                    message = getString(R.string.msg_social_login_fail_by_security),
                    positive = getString(R.string.msg_continue),
                    positiveCallback = { viewModel.loginWithSocial(user) }
                )
            } else {
                viewModel.loginWithSocial(user)
            }
        }

        viewModel.apply {
            // These observers are bound to viewLifecycleOwner, so a view re-created on return
            // from another screen does not add a second set.
            loginSuccess.observeNonNull(viewLifecycleOwner) { user ->
                viewModel.loginToEmarsys(AppConfig.emarsys.emarsysConfig, user.customize4)
                // Clears the email field, then reports success to the host.
                onLoginSuccess()
            }
            // A weak-password event opens a dialog offering to continue with the latest password
            // or to reset it.
            ViewExtensions.observeEvent(weakPassword, viewLifecycleOwner) { showWeakPasswordDialog() }

            // Closing the navigator comes before the user is published to the shared view model.
            ViewExtensions.observeEvent(loginCompleted, viewLifecycleOwner) { user ->
                authenticationNavigator.close()
                sharedViewModel.user.value = user
            }

            socialLoginSuccess.observeNonNull(viewLifecycleOwner) { user ->
                val loginType = socialViewModel.loginType
                (viewModel as DefaultAuthenticationViewModel).also {
                    // Null user fields and a null stored gender become defaults through orDefault,
                    // so the factories still receive values.
                    it.analytics.setUserAttributes(
                        it.userAttributesFactory.create(
                            user.email.orDefault(),
                            user.firstName.orDefault(),
                            user.lastName.orDefault(),
                            user.phone.orDefault(),
                            it.userStorage.getGender().orDefault(),
                            loginType
                        )
                    )

                    it.analytics.setUserProperties(
                        it.userPropertiesFactory.create(
                            user.email.orDefault(),
                            user.firstName.orDefault(),
                            user.lastName.orDefault(),
                            user.phone.orDefault(),
                            it.userStorage.getGender().orDefault()
                        )
                    )

                    // Locale.ROOT keeps the lowercased login type the same on every device locale.
                    it.analytics.logEvent(AnalyticsEvent("login", loginType.lowercase(Locale.ROOT)))
                }
                viewModel.loginToEmarsys(AppConfig.emarsys.emarsysConfig, user.customize4)
                // Social success reaches the host directly, without the onLoginSuccess reset of
                // the email field.
                authenCallback?.authenSuccess()
            }

            authCompleted.observeNonNull(viewLifecycleOwner) {
                authenCallback?.authenSuccess()
            }

            // The chosen method is copied into the activity-scoped view model for the other
            // screens there.
            loginMethod.observeNonNull(viewLifecycleOwner) { method ->
                sharedViewModel.loginMethod.value = method
            }
        }
    }

    /**
     * OBSERVE VIEWMODEL END
     */

    fun reset() {
        edtEmailHolder.reset()
        edtPasswordHolder.reset()
    }

    fun onLoginSuccess() {
        edtEmailHolder.reset()
        authenCallback?.authenSuccess()
    }

    /**
     * The tag names the dialog for showDialog; its two actions receive this fragment.
     */
    private fun showWeakPasswordDialog() {
        showDialog("WeakPasswordDialog") {
            EnterPasswordDialog.newInstance().apply {
                proceedWithLatestPasswordClicked = ProceedWithLatestPasswordAction(this@LoginFragment)
                forgetPasswordClicked = ForgetPasswordAction(this@LoginFragment)
            }
        }
    }

    /**
     * A null or empty token returns from the also block, leaving the loading state unchanged.
     */
    fun confirmEmail(
        token: String?
    ) {
        (viewModel as DefaultAuthenticationViewModel).also { viewModel ->
            if (token.isNullOrEmpty()) return@also
            // Loading is raised before the confirm request starts.
            viewModel.isLoading.value = true
            viewModel.launchRequest(ConfirmEmailRequest(viewModel, token))
        }
    }

    fun trackAccountCta(value: String) {
        // Records a call-to-action on the account screen, with the same screen and section names
        // used by trackScreenView.
        coreViewModel.trackCta("account_screen", value, "account.login", "account")
    }
}
