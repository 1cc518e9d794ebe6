package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * View and LiveData helpers of the screens.
 */
object ViewExtensions {
    /** Closes the soft keyboard that [view]'s window shows. */
    fun hideKeyboard(view: View?) {
        view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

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

    /** Runs [observer] with each non-null value of [liveData] while [owner] is active. */
    fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T & Any) -> Unit) {
        liveData.observe(owner) { value -> if (value != null) observer(value) }
    }

    /** The same for an event stream. */
    fun <T> observeEvent(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
        observe(liveData, owner, observer)

    fun loadImage(view: ImageView, @DrawableRes drawable: Int) {
        view.setImageResource(drawable)
    }
}
