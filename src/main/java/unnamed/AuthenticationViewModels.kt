/*
 * Authentication screen state on top of the library's AuthenticationViewModel. Every backend
 * request goes through call, which raises isLoading, runs the repository Single on the io
 * scheduler, delivers on the ui scheduler, lowers isLoading when the request ends, and sends
 * failures to handleError. A successful answer that signs someone in is first written to
 * SessionManager by signIn, and only then posted to the LiveData the screens observe. Two cases
 * are parked rather than finished: a weak-password login waits in weakLogin for
 * proceedWithLatestPassword, and a social account stays in socialUser so updateProfile can link it
 * later. The factories and EventBuilder build analytics payloads, and EmarsysManager passes the
 * contact to the Emarsys SDK.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.emarsys.config.EmarsysConfig
import com.vallaro.auth.model.request.OTPRequest
import com.vallaro.auth.model.request.OTPVerificationRequest
import com.vallaro.auth.model.request.RegisterRequest
import com.vallaro.auth.model.request.ResetPasswordRequest
import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.auth.repository.AuthRepository
import com.vallaro.auth.repository.AuthResponse
import com.vallaro.auth.viewmodel.authentication.AuthenticationViewModel
import com.vallaro.core.data.model.user.User
import com.vallaro.core.helpers.session.SessionManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/** Adds the phone change in progress on the profile screens. */
abstract class BaseAuthenticationViewModel : AuthenticationViewModel() {
    val phoneUpdate = MutableLiveData<String?>()
}

/**
 * Sign-in over the backend: each success is stored in the session (where home reads it) before the
 * screens hear of it.
 */
open class DefaultAuthenticationViewModel(
    protected val repository: AuthRepository,
    private val sessionManager: SessionManager,
    val analytics: AnalyticsTracker,
    val userAttributesFactory: UserAttributesFactory,
    val userPropertiesFactory: UserPropertiesFactory,
    private val emarsysManager: EmarsysManager
) : BaseAuthenticationViewModel() {
    /**
     * Exposes the same SessionManager that signIn writes to, so screens can read the stored user
     * and token from it.
     */
    val userStorage: SessionManager get() = sessionManager

    /**
     * This is true from the start of each call until its Single ends on success, error or
     * disposal. With overlapping calls, the first one to end sets it back to false.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Owns every subscription made by call; onCleared empties it, so no late answer reaches the
     * LiveData of a finished view model.
     */
    private val disposables = CompositeDisposable()

    /** A sign-in held back while the user decides about the weak password. */
    private var weakLogin: AuthResponse? = null

    /** The social account of the sign-in in progress (linked on the profile update). */
    protected var socialUser: SocialUser? = null

    /**
     * Must be called on the main thread, because it sets isLoading.value directly before
     * subscribing. onSuccess runs on the ui scheduler, so it may set LiveData values directly.
     */
    protected fun <T : Any> call(single: Single<T>, onSuccess: (T) -> Unit) {
        isLoading.value = true
        disposables.add(single.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .doFinally { isLoading.value = false }
            .subscribe(onSuccess, ::handleError))
    }

    /** Stores the signed-in user and token in the session. */
    protected fun signIn(answer: AuthResponse): User {
        // Requires a user in the answer, since the !! throws without one. The user's id, turned
        // into text, is stored in the session together with the answer's token.
        val user = answer.user!!
        sessionManager.login(user.id.toString(), answer.token, user)
        return user
    }

    /**
     * A weak-password answer is not stored in the session. It is parked, and the screen is told
     * through weakPassword so the user can still choose. Any other answer signs in at once and
     * posts the user to loginSuccess.
     */
    override fun login(email: String, password: String) = call(repository.login(email, password)) {
        if (it.weakPassword) {
            weakLogin = it
            weakPassword.value = Unit
        } else {
            loginSuccess.value = signIn(it)
        }
    }

    /** Signs in with the weak password after all. */
    fun proceedWithLatestPassword() {
        // Does nothing when no login is parked. Clearing weakLogin before signing in means a
        // second call cannot sign the same answer in twice.
        val answer = weakLogin ?: return
        weakLogin = null
        loginSuccess.value = signIn(answer)
    }

    /**
     * socialUser is set before the request, and kept whatever the answer, so that updateProfile
     * can still send its type and social id when the backend asks for a profile.
     */
    override fun loginWithSocial(user: SocialUser) {
        socialUser = user
        call(repository.socialLogin(user.type, user.socialId, user.email)) {
            // When a profile is needed, nothing is stored yet: the screen gets the sign-in type
            // and a User pre-filled with the social account's names and e-mail.
            if (it.profileNeeded) {
                loginMethod.value = user.type
                loginCompleted.value = User(firstName = user.firstName, lastName = user.lastName, email = user.email)
            } else {
                socialLoginSuccess.value = signIn(it)
            }
        }
    }

    /**
     * Posts only the e-mail from the answer; a password reset leaves the session as it is.
     */
    override fun resetPassWordRequest(request: ResetPasswordRequest) =
        call(repository.resetPassword(request)) { resetPasswordData.value = it.email }

    /**
     * Not routed through call, so isLoading is untouched and any failure does not reach
     * handleError.
     */
    override fun loginToEmarsys(config: EmarsysConfig, contact: String?) = emarsysManager.identify(config, contact)

    /**
     * Runs the request's launch, which confirms the token through the view model the request was
     * built with; that need not be this one.
     */
    fun launchRequest(request: ConfirmEmailRequest) = request.launch()

    /** Signs in with the token of an e-mail confirmation link. */
    fun confirmEmail(token: String) = call(repository.confirmEmail(token)) { authCompleted.value = signIn(it) }

    /**
     * clear, unlike dispose, cancels the pending requests but leaves the composite usable, so no
     * answer posts to LiveData after this point.
     */
    override fun onCleared() {
        disposables.clear()
    }
}

/** Adds the calls of the OTP screen: send and check a code, then register or update the profile. */
class AuthenticationViewModelImpl(
    repository: AuthRepository,
    private val sessionManager: SessionManager,
    analytics: AnalyticsTracker,
    userAttributesFactory: UserAttributesFactory,
    userPropertiesFactory: UserPropertiesFactory,
    emarsysManager: EmarsysManager
) : DefaultAuthenticationViewModel(
    repository, sessionManager, analytics, userAttributesFactory, userPropertiesFactory, emarsysManager
) {
    /**
     * Posts only the answer's request id to otpRequestIdLiveData; sending a code changes nothing
     * in the session.
     */
    fun sendOtps(request: OTPRequest) = call(repository.sendOtp(request)) { otpRequestIdLiveData.value = it.requestId }

    /**
     * Posts the whole verification answer and leaves what follows to the screen; nothing is stored
     * here.
     */
    fun verifyOTPs(request: OTPVerificationRequest) =
        call(repository.verifyOtp(request)) { verificationResultLiveData.value = it }

    /** The signed-in user's profile, or a social account's new profile (which signs them in). */
    fun updateProfile(request: UpdateUserProfileRequest) =
        call(repository.updateProfile(request, sessionManager.token, socialUser?.type, socialUser?.socialId)) {
            // An answer with a token is a new social profile and gets a full signIn. Without a
            // token, the user is already signed in, so only the stored user is replaced, and the
            // answer must then carry one. The request sends the current session token, plus the
            // social type and id while a social sign-in is in progress, or null for each
            // otherwise.
            userLiveData.value = if (it.token != null) signIn(it) else it.user!!.also(sessionManager::saveUser)
        }

    /** Registers with a confirmed code, which signs the user in. */
    fun performRegister(request: RegisterRequest) =
        call(repository.register(request)) { if (it.token != null) userLiveData.value = signIn(it) }
}

/** Starts the e-mail confirmation of a link's token. */
class ConfirmEmailRequest(private val viewModel: DefaultAuthenticationViewModel, private val token: String) {
    /**
     * Holds its own view model and token, so launching later still confirms through that view
     * model's call, with isLoading and error handling.
     */
    fun launch() = viewModel.confirmEmail(token)
}

/** The user attributes analytics keeps for a signed-in user. */
class UserAttributesFactory {
    /**
     * The keys are fixed text: the same five as UserPropertiesFactory, plus login_type. Every
     * value is passed on as given, including empty strings.
     */
    fun create(email: String, firstName: String, lastName: String, phone: String, gender: String, loginType: String) =
        mapOf("email" to email, "first_name" to firstName, "last_name" to lastName, "phone" to phone,
            "gender" to gender, "login_type" to loginType)
}

class UserPropertiesFactory {
    /**
     * The same map as UserAttributesFactory.create, without the login_type entry.
     */
    fun create(email: String, firstName: String, lastName: String, phone: String, gender: String) =
        mapOf("email" to email, "first_name" to firstName, "last_name" to lastName, "phone" to phone, "gender" to gender)
}

/** An analytics event with one value. */
data class AnalyticsEvent(val name: String, val value: String) {
    /** A product seen on a screen: the section's event, valued with the product's and its size's skus and the screen. */
    constructor(sku: String, sizeSku: String, itemId: String, itemName: String, screenName: String, section: String) :
        this(section, listOf(sku, sizeSku, itemId, itemName, screenName).joinToString(" "))
}

/** The user event of a registration, sent from the register screen on this device's locale (device type: the default). */
class EventBuilder {
    /**
     * A new event is built on each call from the device's default locale at that moment, so a
     * locale change is picked up by the next build.
     */
    fun build(): com.vallaro.analytics.model.user_events.UserEvent {
        val locale = java.util.Locale.getDefault()
        // Currency.getInstance throws for a locale whose country has no ISO currency, or has no
        // country at all. runCatching turns that into an empty code. For example, en_US gives
        // "USD", while a bare "en" locale gives "".
        val currency = runCatching { java.util.Currency.getInstance(locale).currencyCode }.getOrDefault("")
        val screen = ScreenLoadAuto("app", "android", "production", locale.language, locale.country, currency,
            "register", "authentication")
        return com.vallaro.analytics.model.user_events.UserEventImpl("sign_up", screen, null, null, null, null, 4)
    }
}

/** Reports the signed-in user to Emarsys. */
class EmarsysManager {
    /**
     * Passes the configuration and the contact straight to the SDK's identify; contact may be
     * null, as the caller gives it.
     */
    fun identify(config: EmarsysConfig, contact: String?) {
        com.emarsys.Emarsys.identify(config, contact)
    }
}
