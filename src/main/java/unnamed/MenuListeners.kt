/*
 * Declares the callbacks the order menu uses to reach its host, and the small types for
 * category-tab analytics and the toolbar header.
 */
package unnamed

import com.vallaro.core.data.model.order_time.OpeningMenuParam

/** The host of the order menu opens what a tap on the menu needs first: the localisation or the login. */
interface OnMenuOpenListener {
    /**
     * The param may be null.
     */
    fun openLocalisation(param: OpeningMenuParam?)

    fun openLogin()
}

/**
 * Implemented by a host that can open checkout.
 */
interface OnCheckoutListener {
    fun openCheckout()
}

/** The analytics event of a tap on a main category tab (1-based position). */
data class MenuClickEvent(val slug: String, val tabIndex: Int)

/** The analytics event of a tap on a sub category tab (1-based position). */
data class SubMenuClickEvent(val slug: String, val tabIndex: Int)

/** The order menu toolbar's header kinds. */
enum class HeaderType {
    BACK_WITH_LOGO
}
