/*
 * Shows the my-account menu and wires each row's tap to an open method that is empty here. A
 * subclass overrides the rows it routes, and a tap on a row that is not overridden has no effect.
 */
package com.vallaro.auth.view.myaccount

import android.os.Bundle
import android.view.View
import com.vallaro.auth.R
import com.vallaro.auth.databinding.FragmentMyAccountBinding
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.viewmodel.CoreViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * My account: four rows (change language, preferred payment, saved addresses, update profile); each
 * calls its open method, which the screen in the host's graph routes.
 */
open class MyAccountFragment : BaseFragment<FragmentMyAccountBinding, CoreViewModel>() {
    /**
     * sharedViewModel scopes CoreViewModel to the host activity, so this screen shares one
     * instance with the activity's other fragments.
     */
    override val viewModel: CoreViewModel by sharedViewModel()

    override val layoutId: Int get() = R.layout.fragment_my_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvChangeLanguage.setOnClickListener { openChangeLanguage() }
        viewBinding.tvPreferredPayment.setOnClickListener { openPreferredPayment() }
        viewBinding.tvSavedAddress.setOnClickListener { openSavedAddress() }
        viewBinding.tvUpdateProfile.setOnClickListener { openUpdateProfile() }
    }

    /**
     * Empty by default, like the three methods after it.
     */
    open fun openChangeLanguage() {
    }

    open fun openPreferredPayment() {
    }

    open fun openSavedAddress() {
    }

    open fun openUpdateProfile() {
    }
}
