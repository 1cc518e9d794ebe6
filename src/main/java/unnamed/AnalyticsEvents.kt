/*
 * These are the payloads handed to AnalyticsTracker, which writes each one to the log through its
 * toString. For the data classes, that text is the generated one, listing every field with its
 * value, including the user's e-mail and phone in PromotionTrackingEvent.
 */
package unnamed

import com.vallaro.analytics.model.ItemTracking

/** A promotion seen or chosen (e-commerce event): the banner, its place and the promotion's items. */
data class PromotionEvent(
    val name: String?,
    val position: String,
    val id: String,
    val creative: String,
    val location: String,
    val action: String,
    val items: List<ItemTracking>
)

/** A promotion seen or chosen, with the screen it was on and the user who saw it. */
data class PromotionTrackingEvent(
    val screenName: String,
    val section: String,
    val action: String,
    val label: String?,
    val email: String,
    val phone: String,
    val userId: String,
    val promotionName: String
)

/** A disposition ("delivery" or "collection") chosen. */
data class DispositionEvent(val disposition: String)

/** The order-tracker bar tapped. */
class OrderTrackerClickEvent {
    /**
     * This is not a data class and holds no fields, so this fixed text is what the tracker's log
     * line shows for it, instead of the default class name and hash.
     */
    override fun toString() = "OrderTrackerClickEvent"
}
