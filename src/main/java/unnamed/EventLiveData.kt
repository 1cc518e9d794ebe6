package unnamed

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData of events: an observer gets only the values set after it started observing, each once,
 * so a screen whose view comes back does not act again on an event it already handled.
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private val wrappers = HashMap<Observer<*>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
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
        var seen = version
        return Observer<T> { value ->
            if (version > seen) {
                seen = version
                observer.onChanged(value)
            }
        }.also { wrappers[observer] = it }
    }
}
