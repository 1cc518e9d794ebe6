/*
 * Moves the authentication screens to their next destination in the auth graph by destination id.
 * It uses the NavController that must first be handed over with setNavController; until then,
 * every call does nothing because of the safe call. navigate is only another name for
 * navigateToOtp, and its bundle becomes the OTP screen's arguments (null gives none). close does
 * not leave the flow: it opens the profile form.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import com.vallaro.auth.R

/**
 * Moves between the authentication activity's screens (res/xml/auth_graph) on the NavController the
 * login screen hands it.
 */
class AuthenticationNavigator {
    private var navController: NavController? = null

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    /** After a social sign-in that needs a profile: the profile form. */
    fun close() {
        navController?.navigate(R.id.updateUserInfoFragment)
    }

    fun navigate(bundle: Bundle?) = navigateToOtp(bundle)

    fun navigateToOtp(bundle: Bundle?) {
        navController?.navigate(R.id.otpFragment, bundle)
    }

    fun openForgotPassword() {
        navController?.navigate(R.id.forgotPasswordFragment)
    }

    fun openRegister() {
        navController?.navigate(R.id.registerFragment)
    }
}
