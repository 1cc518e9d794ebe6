/*
 * Declares the results of the sign-in flows as LiveData for the screens to observe and leaves the
 * flows themselves to a subclass: login, loginWithSocial, resetPassWordRequest and loginToEmarsys
 * are abstract. loginMethod, otpRequestIdLiveData and trackEvent are plain MutableLiveData, and
 * the rest are EventLiveData. handleError sends the backend's ApiException refusals to errorEvent
 * and passes every other failure to AbstractViewModel's own handling.
 */
package com.vallaro.auth.viewmodel.authentication

import androidx.lifecycle.MutableLiveData
import com.emarsys.config.EmarsysConfig
import com.vallaro.analytics.model.user_events.UserEvent
import com.vallaro.auth.model.request.ResetPasswordRequest
import com.vallaro.auth.repository.OtpVerificationResponse
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.user.User
import com.vallaro.core.repository.ApiException
import unnamed.EventLiveData
import unnamed.SocialUser

/**
 * The authentication screens' view model, one per "authentication_scope" (the activity's): sign-in
 * by e-mail or social account, password reset, codes and the results the screens observe. The
 * backend's refusals go to [errorEvent], which the screen shows.
 */
abstract class AuthenticationViewModel : AbstractViewModel() {
    /** Signed in by e-mail and password. */
    val loginSuccess = EventLiveData<User>()

    /** The password is right but no longer strong enough. */
    val weakPassword = EventLiveData<Unit>()

    /** A social account with no user yet: the profile form comes next, filled from this user. */
    val loginCompleted = EventLiveData<User>()

    /** Signed in with a linked social account. */
    val socialLoginSuccess = EventLiveData<User>()

    /** Signed in by the e-mail confirmation link. */
    val authCompleted = EventLiveData<User>()

    /** The social account's type (LoginMethod.type) of the sign-in in progress. */
    val loginMethod = MutableLiveData<String>()

    /** The e-mail a reset link went to. */
    val resetPasswordData = EventLiveData<String?>()

    /** The id of the last code sent. */
    val otpRequestIdLiveData = MutableLiveData<String>()

    /** The user a code confirmed (registered or updated). */
    val userLiveData = EventLiveData<User>()

    val verificationResultLiveData = EventLiveData<OtpVerificationResponse>()

    val trackEvent = MutableLiveData<UserEvent>()

    abstract fun login(email: String, password: String)

    abstract fun loginWithSocial(user: SocialUser)

    abstract fun resetPassWordRequest(request: ResetPasswordRequest)

    /** Tells Emarsys who signed in. */
    abstract fun loginToEmarsys(config: EmarsysConfig, contact: String?)

    /**
     * Only forwards to loginToEmarsys, so the two names do the same thing.
     */
    fun identify(config: EmarsysConfig, contact: String?) = loginToEmarsys(config, contact)

    override fun handleError(error: Throwable) {
        // An ApiException carries the backend's status and message, so it goes to errorEvent for
        // the screen to show; any other Throwable takes the base class's path.
        if (error is ApiException) errorEvent.value = error else super.handleError(error)
    }
}
