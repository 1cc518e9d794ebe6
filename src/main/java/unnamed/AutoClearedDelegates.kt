/*
 * A property delegate for fragments that holds a value from the moment it is set until the
 * fragment's own lifecycle, not its view's, reaches ON_DESTROY, and then drops it. The observer is
 * added when the delegate is built, so the delegate must be created while the fragment's lifecycle
 * can still report that event. Reading before the first set, or after destruction, throws
 * IllegalStateException naming the property. autoCleared and createCallBack build the same
 * delegate.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property that lets go of its value when the fragment is destroyed. Callbacks set
 * once in onAttach stay while the fragment's view comes and goes on navigation.
 */
class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) value = null
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read outside the fragment's life")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

object AutoClearedDelegates {
    fun <T : Any> autoCleared(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)
}

/** The callback delegate of a fragment: held from onAttach until the fragment is destroyed. */
fun <T : Any> Fragment.createCallBack(): AutoClearedValue<T> = AutoClearedValue(this)
