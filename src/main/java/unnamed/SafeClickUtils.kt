/*
 * Guards a view against quick repeated taps by disabling it briefly.
 */
package unnamed

import android.view.View

/** Guards against a double tap. */
object SafeClickUtils {
    private const val SAFE_CLICK_INTERVAL_MS = 600L

    /** Disables [view] for a moment after a tap, so a second tap right after it does nothing. */
    fun enableSafeClickItem(view: View?) {
        // A null view is ignored.
        view ?: return
        view.isEnabled = false
        // Re-enables the view after 600 ms, even if something else disabled it in the meantime.
        view.postDelayed({ view.isEnabled = true }, SAFE_CLICK_INTERVAL_MS)
    }
}
