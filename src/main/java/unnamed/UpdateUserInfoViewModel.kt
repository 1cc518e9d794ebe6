/*
 * Backs the sign-up screens with LiveData they observe and one helper, run, that requests go
 * through: it raises isLoading, subscribes on the io scheduler, delivers on the ui one, lowers
 * isLoading when the request ends and sends a failure to errorEvent. All subscriptions go into one
 * CompositeDisposable that onCleared clears, so a request still running when the view model is
 * cleared delivers nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.user.User
import com.vallaro.auth.repository.AuthRepository
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model of the sign-up forms (register, and completing a social account's profile): the
 * web pages they open, the e-mail check's answers and the results the forms observe.
 */
open class UpdateUserInfoViewModel(val repository: AuthRepository) : AbstractViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    /** The e-mail last checked by the e-mail check, and whether it is taken. */
    var email: String? = null
    val emailExistsStatus = MutableLiveData<Boolean>()
    val emailVerifyStatus = MutableLiveData<Boolean?>()

    /** A page opened in the sheet: its HTML (register) or its URL (profile form). */
    val webViewContent = EventLiveData<String>()
    val webViewUrl = EventLiveData<String>()

    /** A signed-in user after registering. */
    val userLiveData = EventLiveData<User>()

    /** Registered, with the confirmation e-mail sent (the account waits for its link). */
    val emailVerificationSent = EventLiveData<Unit>()

    /** The profile is complete. */
    val registerSuccess = EventLiveData<Unit>()

    /** The profile waits for the confirmation e-mail's link. */
    val verifyEmail = EventLiveData<Unit>()

    protected val disposables = CompositeDisposable()

    /**
     * Both pages load through loadUrl, so their answers arrive on webViewUrl.
     */
    fun getTermOfUse() = loadUrl("terms")

    fun getPrivacyPolicy() = loadUrl("privacy")

    private fun loadUrl(type: String) = run(repository.getContent(type)) { webViewUrl.value = it.url }

    /** Runs [call] off the main thread with the loading flag up; its answer goes to [onSuccess], a failure to errorEvent. */
    fun <T : Any> run(call: Single<T>, onSuccess: (T) -> Unit) {
        // Set on the calling thread before subscribing, so run must be called on the main thread,
        // where MutableLiveData.setValue is allowed.
        isLoading.value = true
        // doFinally comes after observeOn, so the flag is lowered on the ui scheduler; it also
        // runs when the subscription is disposed.
        disposables.add(
            call.subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .doFinally { isLoading.value = false }
                .subscribe(onSuccess) { errorEvent.value = it }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
