/*
 * Thin helpers over View visibility, LiveData observation and image loading. hide uses GONE, so
 * the view gives up its layout space, and observeEvent only forwards to observe, so one-shot
 * delivery depends entirely on the LiveData passed in.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * View and LiveData helpers of the screens.
 */
object ViewExtensions {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Runs [observer] with each value of [liveData] while [owner] is active (an [EventLiveData] gives each value once). */
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
        liveData.observe(owner) { observer(it) }
    }

    /** The same for an event stream. */
    fun <T> observeEvent(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
        observe(liveData, owner, observer)

    fun loadImage(view: ImageView, @DrawableRes drawable: Int) {
        view.setImageResource(drawable)
    }
}
