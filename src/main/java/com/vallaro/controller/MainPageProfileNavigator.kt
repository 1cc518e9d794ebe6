/*
 * Forwards the profile and profile-update screens' navigation requests to the navigation
 * controller of the page held in mainPage, opening the update-profile and OTP destinations.
 */
package com.vallaro.controller

import android.os.Bundle
import com.vallaro.auth.v2.profile.MyProfileNavigator
import com.vallaro.auth.v2.update.UpdateProfileNavigator
import com.vallaro.core.R

/**
 * The profile screens' moves on the main page's navigation. Koin holds one for the app; the main page
 * sets itself as [mainPage] while it lives.
 */
class MainPageProfileNavigator : MyProfileNavigator, UpdateProfileNavigator {
    /**
     * While this is null, or while the page has no navController, every move here is silently
     * dropped.
     */
    var mainPage: MainActivity? = null

    override fun openUpdateProfile() {
        mainPage?.navController?.navigate(R.id.updateProfileFragment)
    }

    override fun openOtp(bundle: Bundle) {
        mainPage?.navController?.navigate(R.id.otpFragment, bundle)
    }

    // The first commit has no screen for the language, the preferred payment or the saved addresses.
    override fun openChangeLanguage() {
    }

    override fun openPreferredPayment() {
    }

    override fun openSavedAddress() {
    }
}
