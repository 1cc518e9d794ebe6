/*
 * Every public method funnels into log with its own kind label, so each event becomes one info
 * line under the Analytics tag: the label, a space, then the value's toString. No state is kept,
 * so the calls need no order.
 */
package unnamed

import timber.log.Timber

/**
 * Logs the app's analytics events (no analytics SDK is named in the code: the events go to the log, under
 * the tag [TAG]).
 */
class AnalyticsTracker {
    fun logEvent(event: Any) = log("event", event)

    fun setUserAttributes(attributes: Any) = log("user_attributes", attributes)

    fun setUserProperties(properties: Any) = log("user_properties", properties)

    fun logEcommerceEvent(event: PromotionEvent) = log("ecommerce", event)

    fun logClickEvent(event: OrderTrackerClickEvent) = log("click", event)

    fun trackViewCashPaymentScreen(screen: String) = log("cash_payment_screen", screen)

    /**
     * For example, logClickEvent(OrderTrackerClickEvent()) writes "click OrderTrackerClickEvent".
     */
    private fun log(kind: String, event: Any) {
        Timber.tag(TAG).i("%s %s", kind, event)
    }

    companion object {
        const val TAG = "Analytics"
    }
}
