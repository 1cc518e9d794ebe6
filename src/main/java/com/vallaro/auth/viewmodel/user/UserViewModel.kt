/*
 * Sends a profile update through AuthRepository on the io scheduler and reports back on the ui
 * scheduler: updateProfileSuccess on success, or error with the Throwable on failure. Every
 * request carries the session's current token and loginMethod. Subscriptions are collected in a
 * CompositeDisposable that onCleared clears.
 */
package com.vallaro.auth.viewmodel.user

import com.vallaro.auth.model.request.UpdateUserProfileRequest
import com.vallaro.auth.repository.AuthRepository
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.helpers.session.SessionManager
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventLiveData
import unnamed.SchedulerProvider

/**
 * Updates the user's profile; after a social login the update also links the social account
 * ([loginMethod]) and signs the user in.
 */
class UserViewModel(private val repository: AuthRepository, private val sessionManager: SessionManager) :
    AbstractViewModel() {

    /** The social account the profile completes (a LoginMethod type), null for a plain update. */
    var loginMethod: String? = null

    val updateProfileSuccess = EventLiveData<Unit>()

    val error = EventLiveData<Throwable>()

    private val disposables = CompositeDisposable()

    /** Sends [request]; with [signIn] the answer's user and token are stored as the login. */
    fun updateUserProfile(request: UpdateUserProfileRequest, signIn: Boolean) {
        disposables.add(
            repository.updateProfile(request, sessionManager.token, loginMethod, null)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe({ result ->
                    val user = result.user
                    // When the answer has no user there is no sign-in, even with signIn true;
                    // success is posted either way.
                    if (signIn && user != null) sessionManager.login(user.id.toString(), result.token, user)
                    updateProfileSuccess.value = Unit
                }, { error.value = it })
        )
    }

    override fun onCleared() {
        // clear() disposes pending calls, so no result is posted after the view model is gone.
        disposables.clear()
    }
}
