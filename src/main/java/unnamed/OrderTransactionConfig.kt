/*
 * Holds one app-wide checkout UI config. Its button style decides how the place-order bar shows
 * the total. CheckoutButtonStyle is open, so a subclass can style the bar differently for either
 * kind of payment.
 */
package unnamed

import com.vallaro.order_transaction.databinding.IncludeBottomCheckoutButtonBinding

/** How checkout looks: its UI settings. */
object OrderTransactionConfig {
    private val uiConfig = OrderTransactionUiConfig(CheckoutButtonStyle())

    fun getUiConfig(): OrderTransactionUiConfig = uiConfig
}

class OrderTransactionUiConfig(val checkoutButtonStyle: CheckoutButtonStyle)

/** The place-order bar: its total is the price to pay by the chosen kind of payment. */
open class CheckoutButtonStyle {
    /**
     * The default style always shows the total.
     */
    open fun applyStyle(view: IncludeBottomCheckoutButtonBinding) {
        view.isShowTotalPrice = true
    }

    /**
     * By default, offline and online payments show the same total text.
     */
    open fun applyOfflinePayment(view: IncludeBottomCheckoutButtonBinding, totalPrice: String?) {
        view.totalPrices = totalPrice
    }

    open fun applyOnlinePayment(view: IncludeBottomCheckoutButtonBinding, totalPrice: String?) {
        view.totalPrices = totalPrice
    }
}
