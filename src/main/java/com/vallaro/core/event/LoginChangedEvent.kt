/*
 * Observers only get a read-only LiveData, so they cannot post; SessionManager posts here when the
 * login state changes.
 */
package com.vallaro.core.event

import androidx.lifecycle.LiveData
import unnamed.EventLiveData

/** Tells the screens that the user logged in or out (true: logged in). */
class LoginChangedEvent {
    private val event = EventLiveData<Boolean>()

    fun onLoginChangeEvent(): LiveData<Boolean> = event

    fun post(isLoggedIn: Boolean) = event.post(isLoggedIn)
}
