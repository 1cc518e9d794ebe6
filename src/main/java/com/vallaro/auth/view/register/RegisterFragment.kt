/*
 * Shows the account registration form and sends a completed request either to an OTP step or
 * straight to registration. At construction it looks up a component provider in the authentication
 * scope; initView hands those components to the injected handler, and the handler's callbacks open
 * dialogs, the date picker and the submit path. On submit, a feature flag decides whether the
 * request is stored in the shared view model and the navigator moves on, or RegisterAction runs at
 * once. observeViewModel reacts to the view model's results: web page content, the signed-in user,
 * the verification email and the email status. onViewStateRestored refills the form from the
 * request kept in the shared view model.
 */
package com.vallaro.auth.view.register

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.vallaro.analytics.model.user_events.UserEvent
import com.vallaro.auth.R
import com.vallaro.auth.databinding.FragmentRegisterBinding
import com.vallaro.auth.model.enumtype.OTPVerificationType
import com.vallaro.auth.model.param.NameParam
import com.vallaro.auth.model.request.RegisterRequest
import com.vallaro.auth.view.webviewbottomsheetdialog.WebViewBottomSheetDialogFragment
import com.vallaro.auth.widget.register.BaseRegisterComponentHandler
import com.vallaro.auth.widget.register.RegisterComponentHandler
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.widgets.component.common.ComponentProvider
import com.vallaro.core.widgets.component.common.component.ViewComponent
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import timber.log.Timber
import unnamed.AllergenInformationAction
import unnamed.AppConfig
import unnamed.EmailVerificationOkAction
import com.emarsys.config.EmarsysConfig
import unnamed.FeatureFlags
import unnamed.NavigationUtils
import unnamed.PrivacyPolicyAction
import unnamed.RegisterAction
import unnamed.RegisterViewModel
import unnamed.TermOfUseAction
import unnamed.EventBuilder
import unnamed.VerifyEmailAction
import unnamed.DateUtils
import unnamed.findScope
import unnamed.showDialog

open class RegisterFragment : BaseRegisterFragment<FragmentRegisterBinding>() {

    override val layoutId: Int = R.layout.fragment_register

    /**
     * The base class reaches this handler through the handler override below, so both use the same
     * instance.
     */
    protected val registerComponentHandler: RegisterComponentHandler by inject()

    override val handler: BaseRegisterComponentHandler?
        get() = registerComponentHandler

    private var webViewBottomSheetDialogFragment: WebViewBottomSheetDialogFragment? = null

    /**
     * Resolved once, when the fragment is constructed. If the scope is absent the safe call gives
     * null; if the qualifier has no definition the exception is logged and null is kept. Either
     * way getRegisterComponents returns an empty list, so the form shows no components.
     */
    private val registerComponentProvider: ComponentProvider? =
        try {
            val authScope: Scope? = findScope("authentication_scope_id")
            authScope?.get<ComponentProvider>(named("qualifier_name_register_components"))
        } catch (na: NoBeanDefFoundException) {
            Timber.e(na)
            null
        }

    /**
     * With OTP enabled, the request goes into the shared view model. The OTP page can then read
     * it, and reBindData can restore the form from it after navigation. The otp type tells that
     * page which flow started it.
     */
    private fun checkToShowOTPPage(request: RegisterRequest) {
        if (FeatureFlags.isShowOtpVerification()) {
            getSharedViewModel().registerRequest.value = request
            getSharedViewModel().setOtpType(OTPVerificationType.REGISTER.type)
            getAuthenticationNavigator().navigate(null)
        } else {
            // This needs the fragment's view model to be a RegisterViewModel; any other type
            // throws ClassCastException here. isLoading is set before the action runs so the
            // loading state covers the whole request.
            val registerViewModel = viewModel as RegisterViewModel
            registerViewModel.isLoading.value = true
            registerViewModel.runAction(RegisterAction(registerViewModel, request))
            val userEvent: UserEvent = EventBuilder().build()
            registerViewModel.userEvent.postValue(userEvent)
        }
    }

    private fun getRegisterComponents(): List<ViewComponent> {
        return registerComponentProvider?.getComponents(requireContext()) ?: emptyList()
    }

    private fun observerVerifyEmailExistsStatus() {
        // The email held by the view model is passed along with the result, so the handler can
        // match the status to that address.
        viewModel.emailExistsStatus.observe(viewLifecycleOwner) { existsEmail ->
            registerComponentHandler.checkEmailExists(existsEmail, viewModel.email)
        }

        // A null value is skipped. The verify listener in initView resets the status to null
        // before each check, and that reset must not reach the handler as a result.
        viewModel.emailVerifyStatus.observe(viewLifecycleOwner) { emailVerified ->
            if (emailVerified != null) {
                registerComponentHandler.setEmailVerified(emailVerified)
            }
        }
    }

    /**
     * Writes every field of a saved request back into the form, then calls notifyDataChanged once
     * at the end so the handler refreshes after all setters. termConditions and receiveAdsMail are
     * integers, and only the value 1 turns the checkbox on. For example, 0 or 2 leaves it off.
     */
    private fun reBindData(request: RegisterRequest) {
        // Set name data
        registerComponentHandler.setName(NameParam(request.firstName, request.lastName))

        // Set birthday data
        DateUtils.parseBirthday(request.birthDate)?.let { date ->
            registerComponentHandler.setBirthday(date)
        }

        // Set gender data
        registerComponentHandler.setGender(request.gender)

        // Set email data
        registerComponentHandler.setEmail(request.email)

        // Set phone data
        registerComponentHandler.setPhoneNumber(request.phone)

        // Set password data
        registerComponentHandler.setPassword(request.password)

        // Set term data
        registerComponentHandler.setTermConditions(request.termConditions == 1)

        // Set ads data
        registerComponentHandler.setReceiveAdsMail(request.receiveAdsMail == 1)

        // refresh
        registerComponentHandler.notifyDataChanged()
    }

    private fun setBirthdayText(date: Date) {
        registerComponentHandler.setBirthday(date)
    }

    private fun showAllergenInformationDialog() {
        // All three web view dialogs use the same tag. The returned fragment is stored so the
        // webViewContent observer can send content to whichever dialog is open. The action loads
        // the content, which then comes back through webViewContent.
        val fragment = showDialog(
            "WebViewBottomSheetDialogFragment"
        ) {
            WebViewBottomSheetDialogFragment.newInstance(
                getString(R.string.txt_allergen_information_title).uppercase(Locale.getDefault())
            )
        }
        webViewBottomSheetDialogFragment = fragment
        val registerViewModel = viewModel as RegisterViewModel
        registerViewModel.isDialogShown.value = true
        registerViewModel.runAction(AllergenInformationAction(registerViewModel))
    }

    private fun showPrivatePolicyDialog() {
        val fragment = showDialog(
            "WebViewBottomSheetDialogFragment"
        ) {
            WebViewBottomSheetDialogFragment.newInstance(getString(R.string.txt_privacy_policy))
        }
        webViewBottomSheetDialogFragment = fragment
        val registerViewModel = viewModel as RegisterViewModel
        registerViewModel.isDialogShown.value = true
        registerViewModel.runAction(PrivacyPolicyAction(registerViewModel))
    }

    private fun showTermOfUseDialog() {
        val fragment = showDialog(
            "WebViewBottomSheetDialogFragment"
        ) {
            WebViewBottomSheetDialogFragment.newInstance(getString(R.string.txt_term_condition_title))
        }
        webViewBottomSheetDialogFragment = fragment
        val registerViewModel = viewModel as RegisterViewModel
        registerViewModel.isDialogShown.value = true
        registerViewModel.runAction(TermOfUseAction(registerViewModel))
    }

    /**
     * Called by the base class when the date picker closes. It sends the picked date to the
     * birthday component.
     */
    override fun datePickerOnDone(date: Date) {
        setBirthdayText(date)
    }

    override fun getBirthday(): Date? {
        return registerComponentHandler.getBirthday()
    }

    override fun initView() {
        with(viewBinding) {
            // Components are added inside llRegisterContent in the order the provider returned
            // them.
            registerComponentHandler.initComponents(requireContext(), llRegisterContent, getRegisterComponents())
        }

        // This only records a tracking event; it does not change the form.
        registerComponentHandler.setOnClickEditModeListener {
            coreViewModel.trackEvent("signup_started", "email")
        }

        // DatePicker
        registerComponentHandler.setOnClickDatePickerListener {
            openDatePickerDialog()
        }

        // Term Condition
        registerComponentHandler.setOnClickTermOfUseListener {
            showTermOfUseDialog()
        }

        // Private policy
        registerComponentHandler.setOnClickPrivatePolicyListener {
            showPrivatePolicyDialog()
        }

        registerComponentHandler.setOnClickNutritionInformationListener {
            showAllergenInformationDialog()
        }

        // Tracks the first signup step and then passes the request built by the handler to
        // checkToShowOTPPage.
        registerComponentHandler.setOnSubmitListener {
            coreViewModel.trackEvent("signup_step1", "email")
            checkToShowOTPPage(it)
        }

        registerComponentHandler.setOnCheckTermPrivacyListener {
            if (it) coreViewModel.trackScreenClick("profile_screen", "terms and privacy")
        }

        // The verify listener is only registered when this flag is on, so with the flag off
        // emailVerifyStatus is never reset here.
        if (FeatureFlags.isCheckEmailExists()) {
            registerComponentHandler.setOnVerifyEmailListener {
                val registerViewModel = viewModel as RegisterViewModel
                // The status is cleared before the check runs.
                registerViewModel.emailVerifyStatus.value = null
                registerViewModel.runAction(VerifyEmailAction(registerViewModel, it))
            }
        }
    }

    override fun observeViewModel() {
        viewModel.webViewContent.observe(viewLifecycleOwner) {
            // Content is set only while the stored dialog is attached. Content that arrives after
            // the dialog is dismissed is dropped.
            if (webViewBottomSheetDialogFragment?.isAdded == true)
                webViewBottomSheetDialogFragment?.setContent(it)
        }

        // The user is identified only when both the config and customize4 are non-null.
        // authenSuccess runs in every case, including when identify is skipped.
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            val emarsysConfig: EmarsysConfig? = AppConfig.emarsys.emarsysConfig
            val customize4 = user.customize4
            if (emarsysConfig != null && customize4 != null) {
                (viewModel as RegisterViewModel).emarsysManager.identify(emarsysConfig, customize4)
            }
            authenticationCallback?.authenSuccess()
        }

        // EmailVerificationOkAction receives this fragment and runs when the user presses OK.
        viewModel.emailVerificationSent.observe(viewLifecycleOwner) {
            showIOSDialogWithPositive(
                title = getString(R.string.txt_verification_email_title),
                message = getString(R.string.txt_verification_email),
                positive = getString(R.string.msg_ok),
                positiveCallback = EmailVerificationOkAction(this)
            )
        }

        observerVerifyEmailExistsStatus()
    }

    /**
     * Runs after the view and its components exist, so reBindData can fill them. When the user
     * comes back from the OTP page, the request stored on submit refills the form.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restore the form from the request kept in the shared view model
        getSharedViewModel().registerRequest.value?.let {
            reBindData(it)
        }
    }

    override fun setUpToolbar() {
        viewBinding.toolbar.run {
            setTitle(getString(R.string.txt_create_account))
            // On back, the exit event is tracked and the keyboard is hidden before the fragment
            // navigates up.
            setOnBackClick {
                coreViewModel.trackScreenEvent(
                    "profile_screen",
                    "exit",
                    "account.createprofile",
                    "account"
                )
                ViewUtils.hideKeyboard(view)
                NavigationUtils.navigateUp(NavHostFragment.findNavController(this@RegisterFragment))
            }
        }
    }
}
