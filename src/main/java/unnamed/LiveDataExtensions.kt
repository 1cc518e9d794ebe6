/*
 * Small helpers for fragments. They cover: LiveData observation that skips nulls; main-thread
 * delayed actions; lazy debug logging; showing a dialog once per tag; and re-sending a LiveData
 * value after its contents changed in place.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import timber.log.Timber

/** Runs [observer] with each value of this LiveData that is not null, while [owner] is active. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    // A null value is dropped, and observer is not called for it.
    observe(owner) { if (it != null) observer(it) }
}

/** Runs [action] on the main thread after [time]. */
fun delay(time: Long, unit: TimeUnit, action: () -> Unit) {
    // Example: delay(2, TimeUnit.SECONDS) posts the action 2000 ms later. The action runs on the
    // main thread even if the call came from another thread, and nothing is returned that could
    // cancel it.
    Handler(Looper.getMainLooper()).postDelayed(action, unit.toMillis(time))
}

/** Logs [message] at debug level. */
fun log(message: () -> String) {
    // message() is built before Timber decides whether any tree logs it.
    Timber.d(message())
}

/** Shows the dialog [create] makes under [tag], unless one is already shown under that tag; returns the shown one. */
@Suppress("UNCHECKED_CAST")
fun <T : DialogFragment> Fragment.showDialog(tag: String, create: () -> T): T =
    childFragmentManager.findFragmentByTag(tag) as? T ?: create().also { it.show(childFragmentManager, tag) }

/** Tells the observers again of the value they have (after it changed inside). */
fun <T> MutableLiveData<T>.notifyObserver() {
    // LiveData notifies active observers on every setValue, even with the same reference, so this
    // re-sends a list or object changed inside. setValue must run on the main thread.
    value = value
}
