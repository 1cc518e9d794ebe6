/*
 * Fills the profile form from the session's stored user, and fills it again whenever the shared
 * view model posts an updated user, so the form follows the last successful update. Save builds an
 * UpdateUserProfileRequest from the four fields plus the stored user's remaining values. It marks
 * the code check as UPDATE_PROFILE and stores the request in the activity-wide view model before
 * calling onOpenOtp, so the next screen can read both from there.
 */
package com.vallaro.auth.view.myprofile

import android.os.Bundle
import android.view.View
import com.vallaro.auth.R
import com.vallaro.auth.databinding.FragmentMyProfileBinding
import com.vallaro.auth.model.enumtype.OTPVerificationType
import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.auth.viewmodel.SharedAuthenticationViewModel
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.data.model.user.User
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.viewmodel.CoreViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * My profile: the logged-in user's name, e-mail and phone. Save hands the changed profile to the code
 * check ([onOpenOtp]); the check posts the updated user back, which the form then shows.
 */
open class MyProfileFragment : BaseFragment<FragmentMyProfileBinding, CoreViewModel>() {
    override val viewModel: CoreViewModel by sharedViewModel()

    /**
     * Activity-scoped, so the code screen sees the same request and verification type that this
     * screen sets.
     */
    private val sharedViewModel: SharedAuthenticationViewModel by sharedViewModel()

    private val sessionManager: SessionManager by inject()

    override val layoutId: Int get() = R.layout.fragment_my_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored user, the form stays empty until an updated user arrives.
        sessionManager.getUser()?.let { show(it) }
        sharedViewModel.updatedUserLiveData.observe(viewLifecycleOwner) { show(it) }
        viewBinding.btnSave.setOnClickListener { save() }
    }

    private fun show(user: User) {
        viewBinding.etFirstName.setText(user.firstName)
        viewBinding.etLastName.setText(user.lastName)
        viewBinding.etEmail.setText(user.email)
        viewBinding.etPhone.setText(user.phone)
    }

    /** The form's values over the rest of the stored profile, confirmed by a code sent to the new e-mail and phone. */
    private fun save() {
        val user = sessionManager.getUser()
        // The type and the request are both set before onOpenOtp, so they are already in place
        // when the next screen opens.
        sharedViewModel.setOtpType(OTPVerificationType.UPDATE_PROFILE.type)
        // Missing stored values fall back: termConditions and receiveAdsMail become 0, and
        // birthDate and gender stay null.
        sharedViewModel.request.value = UpdateUserProfileRequest(
            email = viewBinding.etEmail.text.toString(),
            phone = viewBinding.etPhone.text.toString(),
            firstName = viewBinding.etFirstName.text.toString(),
            lastName = viewBinding.etLastName.text.toString(),
            birthDate = user?.birthDate,
            gender = user?.gender,
            termConditions = user?.termConditions ?: 0,
            receiveAdsMail = user?.receiveAdsMail ?: 0
        )
        onOpenOtp()
    }

    /** Opens the code check; the screen in the host's graph routes it. */
    open fun onOpenOtp() {
    }
}
