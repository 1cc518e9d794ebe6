/*
 * Shows a form for completing a user profile after a social sign-in and submits it. The form is
 * built from view components supplied by a scoped provider and is prefilled from shared
 * social-login data or from a request submitted earlier. Submission goes through OTP verification
 * or straight to the profile update. initView wires the component handler's callbacks, and
 * observeViewModel reacts to web view URLs, success events, email verification, the social login
 * type and errors. The shared view model carries the pending request across the OTP screen so
 * onViewStateRestored can rebind it, and the host listener taken in onAttach hears about
 * cancellation when the fragment is destroyed outside a configuration change.
 */
package com.vallaro.auth.view.updatinguserinfo

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.vallaro.auth.R
import com.vallaro.auth.databinding.FragmentUpdateUserInfoBinding
import com.vallaro.auth.model.enumtype.LoginMethod
import com.vallaro.auth.model.enumtype.OTPVerificationType
import com.vallaro.auth.model.param.NameParam
import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.auth.view.myprofile.OnUpdatePhoneListener
import com.vallaro.auth.view.register.BaseRegisterFragment
import com.vallaro.auth.view.webviewbottomsheetdialog.WebViewBottomSheetDialogFragment
import com.vallaro.auth.viewmodel.user.UserViewModel
import com.vallaro.auth.widget.register.BaseRegisterComponentHandler
import com.vallaro.auth.widget.updatinguserinfo.UpdateUserInfoComponentHandler
import com.vallaro.core.data.model.user.User
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.widgets.component.common.ComponentProvider
import com.vallaro.core.widgets.component.common.component.ViewComponent
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.qualifier.named
import timber.log.Timber
import unnamed.DateUtils
import unnamed.FeatureFlags
import unnamed.NavigationUtils
import unnamed.ToolbarBuilder
import unnamed.ToolbarIcon
import unnamed.UpdateUserInfoViewModel
import unnamed.ViewExtensions
import unnamed.findScope
import unnamed.observeNonNull
import unnamed.showDialog

open class UpdateUserInfoFragment : BaseRegisterFragment<FragmentUpdateUserInfoBinding>() {

    // Resolved from the authentication scope; stays null when no definition is registered
    private val updateUseInfoComponentProvider: ComponentProvider? = try {
        // When findScope returns null the safe call yields null with no exception; only a missing
        // bean definition is caught, and any other exception still propagates while the fragment
        // is constructed.
        findScope("authentication_scope_id")
            ?.get<ComponentProvider>(named("qualifier_name_update_use_info_components"))
    } catch (e: NoBeanDefFoundException) {
        Timber.d(e)
        null
    }

    /**
     * The type is non-null, so the safe calls on it below never skip; it is resolved lazily on
     * first access.
     */
    val updateUserInfoComponentHandler: UpdateUserInfoComponentHandler by inject()

    /**
     * Cleared by both success observers, so onDestroy reports cancellation only when the flow did
     * not complete.
     */
    private var onUpdatePhoneListener: OnUpdatePhoneListener? = null

    /**
     * Holds the last sheet shown, whichever of the two dialogs it was, so a later webViewUrl value
     * can be pushed into it.
     */
    private var webViewBottomSheetDialogFragment: WebViewBottomSheetDialogFragment? = null

    /**
     * Written only by the socialLoginData observer, which skips null values.
     */
    private var socialLoginData: User? = null

    private val userViewModel: UserViewModel by viewModel()

    /**
     * Hands the update handler to the base register fragment under its base type.
     */
    override val handler: BaseRegisterComponentHandler?
        get() = updateUserInfoComponentHandler

    override val layoutId: Int
        get() = R.layout.fragment_update_user_info

    override fun setUpToolbar() {
        val toolbarBuilder = ToolbarBuilder(requireContext(), viewBinding.toolbar, false)
        toolbarBuilder.setIcon(ToolbarIcon.BACK)
        toolbarBuilder.setOnBackClick {
            ViewUtils.hideKeyboard(view)
            // Hides the keyboard before leaving so it is not left open over the previous screen.
            NavigationUtils.navigateUp(NavHostFragment.findNavController(this))
        }
        toolbarBuilder.build()
    }

    override fun initView() {
        // With no provider the component list is empty, so the form gets no fields.
        updateUserInfoComponentHandler?.initComponents(requireContext(), viewBinding.llRegisterContent, getUpdateUseComponents())
        // The form starts disabled.
        updateUserInfoComponentHandler?.setEnabled(false)
        updateUserInfoComponentHandler?.setOnClickDatePickerListener {
            openDatePickerDialog()
        }
        updateUserInfoComponentHandler?.setOnClickTermOfUseListener {
            showTermOfUseDialog()
        }

        updateUserInfoComponentHandler?.setOnClickPrivatePolicyListener {
            showPrivatePolicyDialog()
        }

        updateUserInfoComponentHandler?.setOnSubmitListener {
            // The submit callback hands over the request built from the form fields.
            checkToShowOTPPage(it)
        }

        updateUserInfoComponentHandler?.setButtonText(getString(R.string.txt_sign_in))
    }

    /**
     * Reads the birthday straight from the form components, so the value reflects whatever the
     * picker or rebinding last set.
     */
    override fun getBirthday(): Date? {
        return updateUserInfoComponentHandler?.getBirthday()
    }

    private fun setBirthdayText(date: Date) {
        updateUserInfoComponentHandler?.setBirthday(date)
    }

    /**
     * Called by the base fragment when the date picker finishes, writing the picked date into the
     * form.
     */
    override fun datePickerOnDone(date: Date) {
        setBirthdayText(date)
    }

    private fun checkToShowOTPPage(request: UpdateUserProfileRequest) {
        // With the flag on, the request is parked in the shared view model so the OTP screen can
        // use it and onViewStateRestored can refill the form on return. The verification type
        // marks the flow as a social login.
        if (FeatureFlags.isShowOtpVerification()) {
            getSharedViewModel().request.value = request
            getSharedViewModel().verificationType = OTPVerificationType.SOCIAL_LOGIN.type
            getAuthenticationNavigator().navigateToOtp(null)
        }else
            userViewModel.updateUserProfile(request, true)
    }

    private fun showTermOfUseDialog() {
        webViewBottomSheetDialogFragment = showDialog("WebViewBottomSheetDialogFragment") {
            WebViewBottomSheetDialogFragment.newInstance(getString(R.string.txt_term_condition_title))
        }
        // Sets loading and fetches the page; the url arrives through webViewUrl
        (viewModel as UpdateUserInfoViewModel).getTermOfUse()
    }

    private fun showPrivatePolicyDialog() {
        webViewBottomSheetDialogFragment = showDialog("WebViewBottomSheetDialogFragment") {
            WebViewBottomSheetDialogFragment.newInstance(getString(R.string.txt_privacy_policy))
        }
        // Sets loading and fetches the page; the url arrives through webViewUrl
        (viewModel as UpdateUserInfoViewModel).getPrivacyPolicy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // An activity rebuilt for a configuration change does not cancel the flow. When activity
        // is null, the comparison with true still passes, so the listener is called.
        if (activity?.isChangingConfigurations != true) {
            onUpdatePhoneListener?.onUpdatePhoneCanceled()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs only when a pending request exists, for example after coming back from the OTP
        // screen.
        getSharedViewModel().request.value?.let {
            reBindData(it)
        }
    }

    private fun reBindData(request: UpdateUserProfileRequest) {
        // Restores every field of the request, including gender and phone, which the social-data
        // observer does not set.
        updateUserInfoComponentHandler?.setName(NameParam(firstName = request.firstName, lastName = request.lastName))
        DateUtils.parseBirthday(request.birthDate)?.let { updateUserInfoComponentHandler?.setBirthday(it) }
        updateUserInfoComponentHandler?.setGender(request.gender)
        updateUserInfoComponentHandler?.setEmail(request.email)
        updateUserInfoComponentHandler?.setPhoneNumber(request.phone)
        // The flags are stored as ints: 1 means checked, and any other value, including 0, means
        // unchecked.
        updateUserInfoComponentHandler?.setTermConditions(request.termConditions == 1)
        updateUserInfoComponentHandler?.setReceiveAdsMail(request.receiveAdsMail == 1)
        // Called once after all setters so the components refresh together.
        updateUserInfoComponentHandler?.notifyDataChanged()
    }

    public override fun observeViewModel() {
        ViewExtensions.observe(viewModel.webViewUrl, viewLifecycleOwner) {
            // A URL that arrives after the sheet is dismissed, or before it is added, is dropped.
            if (webViewBottomSheetDialogFragment?.isAdded == true) {
                webViewBottomSheetDialogFragment?.setUrl(it)
            }
        }

        // Both success paths drop the listener first, so onDestroy will not call dismiss on it once
        // the flow has ended.
        ViewExtensions.observe(viewModel.registerSuccess, viewLifecycleOwner) {
            onUpdatePhoneListener = null
            authenticationCallback?.authenSuccess()
        }

        ViewExtensions.observe(viewModel.verifyEmail, viewLifecycleOwner) {
            showIOSDialogWithPositive(
                getString(R.string.txt_verification_email_title),
                getString(R.string.txt_verification_email),
                getString(R.string.msg_ok)
            ) {
                // Leaves this screen only after the user confirms the verification email dialog.
                navigateUp()
            }
        }

        ViewExtensions.observe(getSharedViewModel().socialType, viewLifecycleOwner) { loginMethod ->
            userViewModel.loginMethod = loginMethod
            // Unknown login types fall back to a generic social label. For the GOOGLE type, the
            // toolbar title becomes txt_connect_with_social formatted with the Google string.
            val source = when (loginMethod) {
                LoginMethod.GOOGLE.type -> getString(R.string.txt_google)
                LoginMethod.YAHOO.type -> getString(R.string.txt_yahoo)
                LoginMethod.FACEBOOK.type -> getString(R.string.txt_facebook)
                LoginMethod.TWITTER.type -> getString(R.string.txt_twitter)
                else -> getString(R.string.txt_social)
            }
            viewBinding.toolbar.setTitle(getString(R.string.txt_connect_with_social, source))
        }

        // Prefills email, name, birthday and the two consent flags. A birth date that DateUtils
        // cannot parse leaves the birthday field unchanged.
        getSharedViewModel().socialLoginData.observeNonNull(viewLifecycleOwner) { data ->
            socialLoginData = data
            updateUserInfoComponentHandler?.setEmail(socialLoginData?.email)
            updateUserInfoComponentHandler?.setName(NameParam(socialLoginData?.firstName, socialLoginData?.lastName))
            DateUtils.parseBirthday(data.birthDate)?.let { birthday ->
                updateUserInfoComponentHandler?.setBirthday(birthday)
            }
            updateUserInfoComponentHandler?.setTermConditions(data.termConditions == 1)
            updateUserInfoComponentHandler?.setReceiveAdsMail(data.receiveAdsMail == 1)
            updateUserInfoComponentHandler?.notifyDataChanged()
        }

        // Success of the direct update, taken when OTP verification is off, ends the flow the same
        // way as registerSuccess.
        ViewExtensions.observe(userViewModel.updateProfileSuccess, viewLifecycleOwner) {
            onUpdatePhoneListener = null
            authenticationCallback?.authenSuccess()
        }

        // Errors from the direct update go to the base fragment's handleError.
        ViewExtensions.observe(userViewModel.error, viewLifecycleOwner) {
            handleError(it)
        }
    }

    /**
     * The listener is only set when the host context implements OnUpdatePhoneListener; otherwise
     * it stays null and onDestroy does nothing.
     */
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnUpdatePhoneListener) {
            onUpdatePhoneListener = context
        }
    }

    private fun getUpdateUseComponents(): List<ViewComponent> {
        // Falls back to an empty list when the provider could not be resolved.
        return updateUseInfoComponentProvider?.getComponents(requireContext()) ?: listOf()
    }

}
