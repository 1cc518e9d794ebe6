/*
 * Shows a forgot-password screen that collects an email, checks it and asks
 * AuthenticationViewModel to send a reset request. The email field reports its checks through the
 * CheckErrorEditText listener callbacks, and these keep the submit button enabled only while the
 * field is valid. A submit click and the keyboard Done action both go through
 * sendResetPasswordRequest. A non-null resetPasswordData value closes the screen and shows a
 * success dialog.
 */
package com.vallaro.auth.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import com.fullstory.FS
import com.vallaro.auth.R
import com.vallaro.auth.databinding.FragmentForgotPasswordBinding
import com.vallaro.auth.model.request.ResetPasswordRequest
import com.vallaro.auth.viewmodel.authentication.AuthenticationViewModel
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.widgets.CheckErrorEditText
import com.vallaro.core.widgets.saveSate.AppEditTextSaveState
import com.vallaro.core.helpers.ViewUtils
import unnamed.NavigationUtils
import unnamed.getOrCreateScope

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding, AuthenticationViewModel>(),
    CheckErrorEditText.OnTextChangeListener {
    override val layoutId: Int
        get() = R.layout.fragment_forgot_password

    override val viewModel: AuthenticationViewModel =
        getOrCreateScope("authentication_scope_id", "authentication_scope").get()

    override var hasPaddingTopToolbar: Boolean = false

    private fun checkToShowSubmitButton() {
        // The button is disabled first, so any invalid state leaves it off and only a valid field
        // turns it back on.
        viewBinding.btnSubmit.isEnabled = false

        if (!viewBinding.edtEmail.isValidField) return

        viewBinding.btnSubmit.isEnabled = true
    }

    private fun observeViewModel() {
        viewModel.resetPasswordData.observe(viewLifecycleOwner) {
            // Null values are skipped, so only a non-null reset result navigates away and shows
            // the dialog.
            it ?: return@observe
            // The screen navigates up first, and the success dialog is shown afterwards from this
            // fragment.
            NavigationUtils.navigateUp(NavHostFragment.findNavController(this))
            showIOSDialogWithPositive(
                getString(R.string.txt_reset_password),
                getString(R.string.txt_reset_password_successful),
                getString(R.string.msg_ok),
            ) {
            }
        }
    }

    private fun sendResetPasswordRequest() {
        ViewUtils.hideKeyboard(view)
        val email = viewBinding.edtEmail.getText()
        // The request goes out only while the field is valid, because the Done action can reach
        // here even when the button is disabled.
        if (!viewBinding.edtEmail.isValidField) return
        viewModel.resetPassWordRequest(ResetPasswordRequest(email))
        // The field is cleared only after the request has been handed to the view model.
        viewBinding.edtEmail.resetView()
    }

    private fun setupViews() {
        FS.mask(viewBinding.edtEmail)
        viewBinding.edtEmail.setListener(this)
        viewBinding.edtEmail.setIconInputVisibility(View.VISIBLE)
        viewBinding.edtEmail.setImeOptions(EditorInfo.IME_ACTION_DONE)
        viewBinding.edtEmail.setActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Focus is cleared on the inner input, if it exists, before the request is sent.
                val etInput = viewBinding.edtEmail.findViewById<AppEditTextSaveState>(com.vallaro.core.R.id.etInput)
                etInput?.clearFocus()
                sendResetPasswordRequest()
            }
            // Returns true for every editor action, not just Done, so every action counts as
            // handled.
            true
        }

        viewBinding.btnSubmit.setOnClickListener {
            sendResetPasswordRequest()
        }

        viewBinding.toolbar.setOnClickEndIconListener(284) {
            ViewUtils.hideKeyboard(view)
            NavigationUtils.navigateUp(NavHostFragment.findNavController(this))
        }
    }

    override fun onValidationError(view: View, errorMessage: String?) {

    }

    override fun onValidationSuccess(view: View) {

    }

    override fun onEditTextFocusing(view: View) {

    }

    override fun onEditTextLostFocusing(view: View) {

    }

    /**
     * Runs after each check of the field, so the button follows every text change.
     */
    override fun onCheckError(text: String?, view: View) {
        checkToShowSubmitButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        viewBinding.toolbar.setTitle(getString(R.string.txt_forgot_password))
        viewBinding.toolbar.showBackButton(false)
    }
}
