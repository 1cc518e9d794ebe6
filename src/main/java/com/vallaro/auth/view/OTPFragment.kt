/*
 * Runs a four-digit one-time-code screen. An on-screen keypad fills the OTPInputView cell by cell,
 * and the confirm button is enabled only when the input's listener reports four digits. Register
 * or profile requests arriving through the shared view model each send a code and start a resend
 * countdown, and the request id returned by the authentication view model is kept for later calls.
 * On confirm, the verification type chooses between registering with the code and verifying it. A
 * matching verification updates the profile, and the resulting user either goes back to the shared
 * view model or is identified and reported to the host callback.
 */
package com.vallaro.auth.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.vallaro.analytics.model.user_events.UserEvent
import com.vallaro.auth.R
import com.vallaro.auth.databinding.FragmentOtpBinding
import com.vallaro.auth.model.enumtype.OTPStatusType
import com.vallaro.auth.model.enumtype.OTPVerificationType
import com.vallaro.auth.model.request.OTPRequest
import com.vallaro.auth.model.request.OTPVerificationRequest
import com.vallaro.auth.model.request.RegisterRequest
import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.auth.viewmodel.SharedAuthenticationViewModel
import com.vallaro.auth.viewmodel.authentication.AuthenticationViewModel
import com.vallaro.auth.widget.OTPInputView
import com.vallaro.auth.widget.OTPTextView
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.util.RxCountdownTimer
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named
import unnamed.AppConfig
import unnamed.AuthenticationViewModelImpl
import unnamed.EventBuilder

class OTPFragment : BaseFragment<FragmentOtpBinding, AuthenticationViewModel>() {
    /**
     * Resolved from a Koin scope with a fixed id and qualifier, which is created if absent, so
     * every lookup with the same id gets the same scope and view model instance.
     */
    override val viewModel: AuthenticationViewModel = this.getKoin().getOrCreateScope(
        "authentication_scope_id", named(
            "authentication_scope"
        )
    ).get(
        AuthenticationViewModel::class, null, null
    )
    /**
     * Scoped to the activity. It supplies the verification type and the register or profile
     * request, and it receives the updated user.
     */
    private val sharedViewModel: SharedAuthenticationViewModel by sharedViewModel()

    override val layoutId: Int get() = R.layout.fragment_otp

    override var hasPaddingTopToolbar: Boolean = false

    /**
     * Set only when the attaching context implements AuthenCallback. Otherwise it stays null and
     * the success call in the user observer does nothing.
     */
    private var mAuthenticationCallback: AuthenCallback? = null

    private var registerData: RegisterRequest? = null
    private var updateUserProfileRequest: UpdateUserProfileRequest? = null
    /**
     * Compared against OTPVerificationType type values. While it is null or unmatched, the confirm
     * button does nothing.
     */
    private var otpVerificationType: Int? = null
    /**
     * Filled from the view model after a code is sent. Registration, verification and profile
     * update all return early while it is null or empty.
     */
    private var otpRequestId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthenCallback) {
            mAuthenticationCallback = context
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The countdown is registered with the lifecycle before the observers can start it through
        // a code send.
        lifecycle.addObserver(countdown)
        setupKeyPad()
        observeViewModel()
        setupListeners()
    }

    override fun setUpToolbar() {
        super.setUpToolbar()

        viewBinding.toolbar.setTitle(getString(R.string.txt_account_confirmation))

        // Push the content below the status bar when requested by the arguments
        val dataIntent = this.arguments ?: return
        if (dataIntent.getBoolean(HAS_PADDING_TOP_TOOLBAR, false)) {
            this.view?.setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    /**
     * Looks up the platform dimension by name. It returns 0 when the identifier is missing or the
     * fragment has no context.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = this.context?.resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        if (resourceId > 0) {
            result = this.context?.resources?.getDimensionPixelSize(resourceId) ?: 0
        }
        return result
    }

    /**
     * One handler serves all ten digit keys. It writes the tapped key's text into the next empty
     * cell, chosen by the current code length.
     */
    private val mClickHandler = View.OnClickListener { v: View ->
        val tvClick = v as TextView
        val view = requireView().findViewById<View>(R.id.viewOTPInput) as OTPInputView
        val text = tvClick.text
        val otp = view.otpString
        // The listener is called with the new length before the text is set. For example, with
        // three digits entered, tapping 7 calls the listener with 4, which enables confirm, and
        // then puts 7 in tvCode4. At length 4 or more no branch matches, so extra taps are
        // ignored.
        when (otp.length) {
            0 -> {
                view.findCodeView(R.id.tvCode1).let {
                    view.codeChangeListener.invoke(otp.length + 1)
                    (it as OTPTextView).setText(text)
                }
            }
            1 -> {
                view.findCodeView(R.id.tvCode2).let {
                    view.codeChangeListener.invoke(otp.length + 1)
                    (it as OTPTextView).setText(text)
                }
            }
            2 -> {
                view.findCodeView(R.id.tvCode3).let {
                    view.codeChangeListener.invoke(otp.length + 1)
                    (it as OTPTextView).setText(text)
                }
            }

            3 -> {
                view.findCodeView(R.id.tvCode4).let {
                    view.codeChangeListener.invoke(otp.length + 1)
                    (it as OTPTextView).setText(text)
                }
            }
        }
    }

    private fun setupKeyPad() {
        viewBinding.let { v1 ->
            v1.keypad.tvKey0.setOnClickListener(mClickHandler)
            v1.keypad.tvKey1.setOnClickListener(mClickHandler)
            v1.keypad.tvKey2.setOnClickListener(mClickHandler)
            v1.keypad.tvKey3.setOnClickListener(mClickHandler)
            v1.keypad.tvKey4.setOnClickListener(mClickHandler)
            v1.keypad.tvKey5.setOnClickListener(mClickHandler)
            v1.keypad.tvKey6.setOnClickListener(mClickHandler)
            v1.keypad.tvKey7.setOnClickListener(mClickHandler)
            v1.keypad.tvKey8.setOnClickListener(mClickHandler)
            v1.keypad.tvKey9.setOnClickListener(mClickHandler)
            // Set event delete button
            v1.keypad.tvKeyDelete.setOnClickListener {
                val view = viewBinding.viewOTPInput
                val length = view.otpString.length
                // Reports the shortened length first and then clears the last filled cell. For
                // example, at length 2 the listener gets 1 and tvCode2 is emptied. With an empty
                // code no cell changes and confirm stays disabled.
                view.codeChangeListener.invoke(length - 1)
                when (length) {
                    1 -> {
                        (view.findCodeView(R.id.tvCode1) as OTPTextView).setText("")
                    }
                    2 -> {
                        (view.findCodeView(R.id.tvCode2) as OTPTextView).setText("")
                    }

                    3 -> {
                        (view.findCodeView(R.id.tvCode3) as OTPTextView).setText("")
                    }
                    4 -> {
                        (view.findCodeView(R.id.tvCode4) as OTPTextView).setText("")
                    }
                }
            }
            // Every keypad change goes through this listener. Confirm is enabled only at exactly
            // four digits.
            v1.viewOTPInput.codeChangeListener = {
                v1.btnConfirm.isEnabled = it == 4
            }
        }
    }

    private fun setupListeners() {
        viewBinding.apply {
            btnConfirm.setOnClickListener {
                // Registration sends the code together with the register request. The other three
                // types verify it first.
                when(otpVerificationType){
                    OTPVerificationType.REGISTER.type ->{
                        registerAccount()
                    }
                    OTPVerificationType.SOCIAL_LOGIN.type ->{
                        verifyOTP()
                    }
                    OTPVerificationType.UPDATE_USER_PROFILE.type ->{
                        verifyOTP()
                    }
                    OTPVerificationType.UPDATE_PROFILE.type ->{
                        verifyOTP()
                    }
                }
            }

            tvResend.setOnClickListener {
                // When a profile request exists it takes precedence over the register data for
                // choosing the resend target.
                if (updateUserProfileRequest != null) {
                    sendOTPToUserWithCountdown(updateUserProfileRequest?.email, updateUserProfileRequest?.phone)
                } else {
                    sendOTPToUserWithCountdown(registerData?.email, registerData?.phone)
                }

            }

            toolbar.setOnClickEndIconListener(284) {
                NavHostFragment.findNavController(this@OTPFragment).popBackStack()
            }
        }
    }

    private fun observeViewModel() {
        sharedViewModel.verificationTypeLiveData.observe(viewLifecycleOwner) {
            otpVerificationType = it
        }

        // Every emission sends a new code and restarts the countdown. An emission with an empty
        // email or phone is stored but sends nothing.
        sharedViewModel.registerRequestLiveData.observe(viewLifecycleOwner) {
            registerData = it
            sendOTPToUserWithCountdown(registerData?.email, registerData?.phone)
        }

        sharedViewModel.profileRequestLiveData.observe(viewLifecycleOwner) {
            updateUserProfileRequest = it
            sendOTPToUserWithCountdown(updateUserProfileRequest?.email, updateUserProfileRequest?.phone)
        }

        viewModel.otpRequestIdLiveData.observe(viewLifecycleOwner) {
            otpRequestId = it
        }

        // For UPDATE_PROFILE the user is handed back through the shared view model and this screen
        // is popped. For all other types the user is identified and the host is told
        // authentication succeeded.
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            if (otpVerificationType == OTPVerificationType.UPDATE_PROFILE.type) {
                // Update user profile
                sharedViewModel.updatedUserLiveData.value = it
                NavHostFragment.findNavController(this).popBackStack()
            } else {
                viewModel.identify(AppConfig.emarsys.emarsysConfig, it.customize4)
                this.mAuthenticationCallback?.authenSuccess()
            }
        }

        // Status values other than MATCH and NOT_MATCH are ignored. On MATCH, flows without a
        // profile request stop inside updateUserProfile.
        viewModel.verificationResultLiveData.observe(viewLifecycleOwner) {
            when(it.status) {
                OTPStatusType.MATCH.status -> {
                    updateUserProfile()
                }
                OTPStatusType.NOT_MATCH.status -> {
                    this.showIOSDialogWithPositive(
                            getString(R.string.error_title),
                            getString(R.string.txt_otp_error),
                            getString(R.string.msg_ok)
                    ) {}
                }
            }
        }
    }

    private fun sendOTPToUserWithCountdown(email: String?, phone: String?) {

        // Both email and phone must be non-empty. Otherwise no code is sent and the resend control
        // keeps its current state.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(phone)) {
            return
        }
        val request = OTPRequest(email, phone)
        (viewModel as AuthenticationViewModelImpl).sendOtps(request)
        resendOtpCountdown()
    }

    /**
     * A single timer, counting from START_RESEND_VALUE, is reused for every send.
     */
    private val countdown = RxCountdownTimer(START_RESEND_VALUE)
    @SuppressLint("SetTextI18n")
    private fun resendOtpCountdown() {

        viewBinding.tvResend.isEnabled = false
        // Each tick shows the remaining count after the resend label. Resend is re-enabled only
        // when the timer finishes.
        countdown.onTick = {
            viewBinding.tvResend.text = "${getString(R.string.txt_resend)} ($it)"
        }
        countdown.onFinish = {
            viewBinding.tvResend.text = getString(R.string.txt_resend)
            viewBinding.tvResend.isEnabled = true
        }
        countdown.start()
    }

    private fun updateUserProfile() {

        // Returns without a call when there is no profile request or no request id. The id is
        // copied into the request before sending, and the OTP was set earlier by verifyOTP.
        if (updateUserProfileRequest == null) return

        if (TextUtils.isEmpty(otpRequestId)) return

        updateUserProfileRequest?.requestId = otpRequestId

        updateUserProfileRequest?.apply {
            (viewModel as AuthenticationViewModelImpl).updateProfile(this)
        } ?: return

    }

    private fun verifyOTP() {
        if (TextUtils.isEmpty(viewBinding.viewOTPInput.otpString)
                || TextUtils.isEmpty(otpRequestId)) {
            return
        }

        // Saves the entered code on the profile request before verification, so a later MATCH
        // updates the profile with both the code and the request id.
        updateUserProfileRequest?.otp = viewBinding.viewOTPInput.otpString

        val request = OTPVerificationRequest(otpRequestId, viewBinding.viewOTPInput.otpString)
        (viewModel as AuthenticationViewModelImpl).verifyOTPs(request)
        // The input is cleared immediately after the request is sent, whatever the result.
        viewBinding.viewOTPInput.clearOtp()
    }

    private fun registerAccount() {
        val otpValue = viewBinding.viewOTPInput.otpString
        if (otpValue.isEmpty() || otpRequestId.isNullOrEmpty()) {
            return
        }

        // With no register data nothing is sent or tracked, but the input is still cleared below.
        registerData?.let {
            it.otp = otpValue
            it.requestId = otpRequestId
            (viewModel as AuthenticationViewModelImpl).performRegister(it)

            val event: UserEvent = EventBuilder().build()
            viewModel.trackEvent.postValue(event)
        }
        viewBinding.viewOTPInput.clearOtp()
    }

    companion object {
        /**
         * Starting value passed to the resend countdown.
         */
        const val START_RESEND_VALUE = 25L
        const val HAS_PADDING_TOP_TOOLBAR = "has_padding_top_toolbar"
    }
}
