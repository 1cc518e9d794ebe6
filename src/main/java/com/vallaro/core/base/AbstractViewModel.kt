package com.vallaro.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: the network-error events a screen shows.
 */
abstract class AbstractViewModel : ViewModel() {
    /** True: show the full-screen "no connection" view with its retry button. */
    val retryInternetErrorEvent = MutableLiveData<Boolean>()

    /** True: tell the user the connection is lost with a dialog. */
    val snackBarInternetErrorEvent = MutableLiveData<Boolean>()
}
