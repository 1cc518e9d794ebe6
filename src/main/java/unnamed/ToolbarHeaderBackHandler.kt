/*
 * Two separate modes share one class. Built with a home toolbar and a ToolBarType, applyState
 * wires that toolbar's logo; built with a wrapper view, the header's back, cart and checkout
 * buttons are looked up by id inside it. The other mode's fields stay null, and every call allows
 * for that except applyState's toolbar!!, which runs only for LOGO, and type is set only together
 * with toolbar.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.vallaro.core.R
import com.vallaro.extra.databinding.IncludeToolbarHomeBinding

/** What the header of a home-style toolbar shows. */
enum class ToolBarType {
    /** The app's logo. */
    LOGO
}

/**
 * Sets up a toolbar's header: the home toolbar's (include_toolbar_home) for its [type], or the order menu's
 * header (back, cart and checkout in its wrapper, [headerBinding]).
 */
class ToolbarHeaderBackHandler private constructor(
    private val toolbar: IncludeToolbarHomeBinding?,
    private val type: ToolBarType?,
    wrapper: View?,
) {
    /**
     * Read when clicked, not when applyState runs, so a listener set after applyState still takes
     * effect.
     */
    private var onLogoClick: (() -> Unit)? = null

    /** The order menu's header. */
    @JvmField val headerBinding: ToolbarHeaderBinding? = wrapper?.let { ToolbarHeaderBinding(it) }

    constructor(toolbar: IncludeToolbarHomeBinding, type: ToolBarType) : this(toolbar, type, null)

    /**
     * Wrapper mode: toolbar and type are null, so applyState does nothing here.
     */
    constructor(wrapper: View, type: HeaderType) : this(null, null, wrapper)

    fun setLogoClickListener(listener: () -> Unit) {
        onLogoClick = listener
    }

    /** Shows the header for the type, with the click set so far (the logo's and the cart button's). */
    fun applyState() {
        when (type) {
            ToolBarType.LOGO -> {
                toolbar!!.tvLogo.visibility = View.VISIBLE
                toolbar.tvLogo.setOnClickListener { onLogoClick?.invoke() }
                toolbar.btnCart.setOnClickListener { onLogoClick?.invoke() }
            }
            null -> {}
        }
    }

    fun setOnClickBackListener(listener: () -> Unit) = click(R.id.btnHeaderBack, listener)

    fun setOnClickViewCartListener(listener: () -> Unit) = click(R.id.btnHeaderCart, listener)

    fun setOnClickCheckoutListener(listener: () -> Unit) = click(R.id.btnHeaderCheckout, listener)

    /** The order menu's header as it normally is: back, cart and checkout shown. */
    fun normal() {
        // Only these three ids are shown; a header without one of them skips it without error.
        listOf(R.id.btnHeaderBack, R.id.btnHeaderCart, R.id.btnHeaderCheckout).forEach {
            headerBinding?.toolbar?.findViewById<View>(it)?.visibility = View.VISIBLE
        }
    }

    private fun click(id: Int, listener: () -> Unit) {
        // Each call replaces that button's earlier listener; with no wrapper or no such view it
        // does nothing.
        headerBinding?.toolbar?.findViewById<View>(id)?.setOnClickListener { listener() }
    }
}

/** The order menu's header views: [toolbar] is the header; its style 0 is the plain (white) one. */
class ToolbarHeaderBinding(@JvmField val toolbar: View) {
    fun setHeaderStyle(style: Int) {
        // Any style other than 0 makes the header transparent, e.g. 1 or -1.
        toolbar.setBackgroundColor(if (style == 0) Color.WHITE else Color.TRANSPARENT)
    }
}
