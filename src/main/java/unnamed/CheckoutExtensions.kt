/*
 * Small extensions over core helpers for checkout: price text, text and visibility checks, a
 * scroll position kept in a Bundle, and reading a backend setting. The two scroll functions share
 * the Bundle key KEY_SCROLL_Y. keepScrollViewPosition writes the latest scrollY on every scroll,
 * and restoreScrollViewPosition reads it back, giving 0 when nothing was kept. Both act on the
 * nearest scrolling ancestor of the receiver, or on the receiver itself, and do nothing when there
 * is none.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.repository.ConfigRepository

/** The price as the app writes prices (two decimals). */
fun Float.formatPrice(): String = NumberExtensions.formatPrice(toDouble()).orEmpty()

/** Some text other than blanks (ViewUtils.hasText as an extension). */
fun String?.hasText(): Boolean = ViewUtils.hasText(this)

/** Shown when [show], else gone (ViewUtils.setVisible as an extension). */
fun View.showIf(show: Boolean) = ViewUtils.setVisible(this, show)

/** The text as a styled text a toolbar title takes. */
fun String.toAnnotatedString(): CharSequence = SpannableString(this)

/** Keeps this scroll view's position in [state] as it scrolls, for [restoreScrollViewPosition]. */
fun View.keepScrollViewPosition(state: Bundle) {
    // Setting the listener replaces any scroll listener set earlier on that scroll view.
    scrollParent()?.setOnScrollChangeListener { _, _, scrollY, _, _ -> state.putInt(KEY_SCROLL_Y, scrollY) }
}

/** Scrolls this scroll view back to the position [keepScrollViewPosition] kept in [state]. */
fun View.restoreScrollViewPosition(state: Bundle) {
    val y = state.getInt(KEY_SCROLL_Y, 0)
    // post runs the scroll after the layout work already queued, when the content height is known
    // and the position is not cut back to zero.
    scrollParent()?.let { scroll -> scroll.post { scroll.scrollTo(0, y) } }
}

private fun View.scrollParent(): View? {
    var view: View? = this
    // Climbs while each parent is a ViewGroup. It ends with null at the top of the hierarchy, or
    // at the first ScrollView or NestedScrollView found, the receiver included.
    while (view != null && view !is ScrollView && view !is NestedScrollView) view = view.parent as? ViewGroup
    return view
}

private const val KEY_SCROLL_Y = "scroll_view_position_y"

/** The text of the backend's setting [key] last loaded (as the backend names it, e.g. "APP-GREEN_CHILLI"); null when none. */
fun ConfigRepository.getConfigValue(key: String): String? =
    values?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
