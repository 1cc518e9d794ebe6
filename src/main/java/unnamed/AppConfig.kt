/*
 * The market's settings live in one process-wide object whose fields are all vars holding this
 * market's defaults, except emarsys, which is a val. Any caller can overwrite a setting before a
 * screen reads it, and every later reader sees the new value. Nothing in this object reads another
 * field. Nullable fields use null for "none", as their comments say. With taxStandard at 10, an
 * item taxed at 8 is a reduced-tax item, while one at 0 is not, because only a lower positive rate
 * counts.
 */
package unnamed

import com.emarsys.config.EmarsysConfig

/**
 * The settings of the market the app is built for.
 */
object AppConfig {
    /** The cart's customise sheet lets a condiment's quantity go down to zero. */
    var reduceQtyZero: Boolean = true

    /** Slug of the category shown as hot deals. */
    var hotDealSlug: String = "hot-deals"

    /** A product screen's toolbar shows "Customize <name>" rather than the product's SEO name. */
    var showTitleWithoutNameSeo: Boolean = false

    /** Minutes of lead time above which ASAP shows the approximate time. */
    var maxDeliveryTime: Int = 30

    var isShowAproxTime: Boolean = true

    var is24HourFormat: Boolean = true

    /** The order tracker shows an advance delivery as a window ("10:00~10:30"). */
    var showIntervalDeliveryInOrderTracker: Boolean = true

    /** A guest sees no cart button on the home toolbar. */
    var isHideCartIconNotLoggedIn: Boolean = false

    /** Changing the disposition on home asks first (it resets the cart). */
    var isShowWarningDisposition: Boolean = true

    /** Sign-in by fingerprint (no screen uses it yet). */
    var useFingerPrint: Boolean = false

    /** The login screen offers Google and Facebook sign-in. */
    var isShowGoogleLoggin: Boolean = true
    /**
     * This is a switch of its own, beside the Google one, so Facebook sign-in can be turned off
     * without touching Google's; both default to true.
     */
    var isShowLoginFacebook: Boolean = true

    /** The Emarsys account the signed-in user is reported to. */
    val emarsys = EmarsysSettings(EmarsysConfig("VALLARO"))

    /**
     * Wraps the SDK configuration built once with the object; because emarsys is a val, the same
     * settings last for the whole process.
     */
    class EmarsysSettings(val emarsysConfig: EmarsysConfig)

    /** Titles of required form fields end in a red star. */
    var showStarIconOnTitle: Boolean = true

    /** The order menu: favourites are shown (a divider above them) for a logged-in user. */
    var isFavoriteEnabled: Boolean = false

    /** The order menu has a bottom button with the cart summary. */
    var hasBottomButton: Boolean = false

    /** The order menu's cart summary shows the GST-inclusive row. */
    var showGSTInclusive: Boolean = false

    /** The slug of the category whose filter label is the combo-attribute title; null: none. */
    var comboSlugComparableType: String? = null
    var enableComboAttributeTitle: Boolean = false

    /** The country's dialing code; a phone shown for local calls has it replaced by "0". */
    var dialingCode: String = "+81"

    /** The standard tax rate (percent); an item taxed at a lower positive rate is a reduced-tax item. */
    var taxStandard: Int? = 10

    /** Order lines of half-half pizzas carry the app's own title (text_half_half_name). */
    var isHardCodeItemName: Boolean = false

    /** The status an order history page asks for by default; null: every status. */
    var orderHistoryStatusCode: String? = null
}
