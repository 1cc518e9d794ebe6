/*
 * Wraps each observer so that it runs only when the value's version is newer than the last version
 * any wrapper handled. setValue raises the version, and postValue reaches setValue on the main
 * thread. A map from original observers to their wrappers lets removal work with either one.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData of events: each value is handled once, by the first observer it reaches (an event posted
 * before anyone observes waits for the first observer). So a screen whose view comes back does not act
 * again on an event it already handled, nor twice when its observers were added twice.
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    /**
     * Shared by all wrappers: whichever wrapper runs first for a version claims it, and the rest
     * skip it.
     */
    private var handledVersion = 0
    private val wrappers = HashMap<Observer<*>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) super.removeObserver(wrapper) else {
            // LiveData removes a destroyed owner's observer by passing the wrapper itself, so the
            // matching map entry is dropped by identity.
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
    }

    // T? as LiveData's getter gives, so that Kotlin's `value = x` sets it for any T.
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /** Sets the value now on the main thread, else posts it there. */
    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        return Observer<T> { value ->
            if (version > handledVersion) {
                handledVersion = version
                observer.onChanged(value)
            }
        }.also { wrappers[observer] = it }
    }
}
