/*
 * Holds the LiveData events that BaseFragment observes to show connection and failure dialogs;
 * handleError sorts a failure into the dialog event or the log.
 */
package com.vallaro.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallaro.core.data.remote.exception.NoInternetConnectionException
import timber.log.Timber

/**
 * Base of the app's view models: the network-error events a screen shows.
 */
abstract class AbstractViewModel : ViewModel() {
    /** True: show the full-screen "no connection" view with its retry button. */
    val retryInternetErrorEvent = MutableLiveData<Boolean>()

    /** True: tell the user the connection is lost with a dialog. */
    val snackBarInternetErrorEvent = MutableLiveData<Boolean>()

    /** A failure the screen tells the user of (see BaseFragment.handleError); null once told. */
    val errorEvent = MutableLiveData<Throwable?>()

    /** A lost connection is told with the dialog; other failures are logged. */
    open fun handleError(error: Throwable) {
        if (error is NoInternetConnectionException) {
            // This is setValue, so handleError must be called on the main thread; LiveData throws
            // otherwise.
            snackBarInternetErrorEvent.value = true
        } else {
            // Failures other than a lost connection, ApiException included, stop here: errorEvent
            // is not set, so nothing reaches the screen.
            Timber.e(error)
        }
    }
}
