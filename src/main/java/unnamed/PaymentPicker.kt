/*
 * Helpers for the payment panel and checkout: global switches, a server-type fallback, a
 * cast-based mapper, row spacing, and callbacks that feed results back into PaymentMethodFragment.
 * The wallet-readiness callback submits the prepared list either whole or without wallet entries.
 * The saved-card dialog reads its cards from its parent fragment's view model and hands the tapped
 * card to its listener before closing. The switches are plain vars in a singleton, read wherever
 * they are used, with no notice when one changes.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.payment.R
import com.vallaro.payment.data.model.ItemPayment
import com.vallaro.payment.data.model.ItemPaymentMethod
import com.vallaro.payment.data.model.TokenizedCard
import com.vallaro.payment.viewmodel.PaymentViewModel
import com.vallaro.payment.view.paymentmethod.PaymentMethodFragment

/** The switches of checkout and its payment picker. */
object FeatureConfig {
    /** The picker offers the wallet (when GPayClient says it is ready). */
    var supportGooglePay: Boolean = true

    /** Checkout's bar shows the total beside the place-order button. */
    var isCheckoutShowTotalPrice: Boolean = true

    /** The text appearance of checkout's place-order button (none: the theme's). */
    var bottomButtonFCDFStyle: Int? = null

    /** Checkout asks whether a receipt is wanted. */
    var isShowCheckOutOrderReceipt: Boolean = true

    /** Checkout offers to pay with reward points. */
    var isEnableHutReward: Boolean = true

    /** Checkout shows the time and address in a view of their own above the form. */
    var isShowTimeAddressDataInSeparateView: Boolean = true

    /** A failed online payment is told with its status rather than the general message. */
    var isShowDialogPaymentFail: Boolean = true
}

/** The server's order type for the picker: the disposition's shown type, else the order's. */
fun getServerType(orderType: String?, displayOrderType: String?): String? = displayOrderType ?: orderType

/** The form a pick is kept in while no list is shown: the listed method itself (none for the cash-only pick). */
object PaymentMapper {
    /**
     * A safe cast: any other ItemPayment subtype gives null instead of throwing, so callers must
     * handle null.
     */
    fun toItemPaymentMethod(itemPayment: ItemPayment): ItemPaymentMethod? = itemPayment as? ItemPaymentMethod
}

/** Space of [margin] under each row of a list. */
class MarginItemDecoration(context: Context, @DimenRes margin: Int) : RecyclerView.ItemDecoration() {
    /**
     * Resolved to whole pixels once, when the decoration is built, not on each layout pass.
     */
    private val margin = context.resources.getDimensionPixelSize(margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is offset, so the last row also gets the margin and the first row has
        // none above it.
        outRect.set(0, 0, 0, margin)
    }
}

/** The wallet's answer to the panel: ready, the list as built; not ready, without the wallet. */
class ReadyToPayCallback(
    private val fragment: PaymentMethodFragment,
    private val items: List<ItemPayment>
) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        // Filtering builds a new list and drops every wallet item by type, wherever it sits; e.g.
        // [card, wallet, cash] with ready false submits [card, cash].
        fragment.submitPaymentMethods(if (ready) items else items.filter { it !is com.vallaro.payment.data.model.GooglePayMethod })
    }
}

/** A card picked in the saved-card dialog lands on the panel's row it was opened from. */
class TokenizedCardsListener(private val fragment: PaymentMethodFragment) : (TokenizedCard) -> Unit {
    override fun invoke(card: TokenizedCard) {
        fragment.onTokenizedCardPicked(card)
    }
}

/** The user's saved cards (the panel's view model's [PaymentViewModel.tokenizedCards]): a tap picks one. */
class TokenizedCardsDialog : DialogFragment() {
    /**
     * Set by whoever shows the dialog; when it is null, a tap only closes the dialog.
     */
    var listener: ((TokenizedCard) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dialog_tokenized_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = view.requireViewById<LinearLayout>(R.id.llTokenizedCards)
        // With no PaymentMethodFragment parent, no view model, or no cards, the list is empty and
        // the dialog shows no rows.
        val cards = (parentFragment as? PaymentMethodFragment)?.viewModel?.tokenizedCards.orEmpty()
        cards.forEach { card ->
            rows.addView(TextView(view.context).apply {
                // Row label: the brand, a space, then the masked number.
                text = "${card.brand} ${card.maskedNumber}"
                // Vertical padding only; setPadding takes pixels.
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    // The listener runs before dismiss, so it gets the card while the dialog is
                    // still attached.
                    listener?.invoke(card)
                    dismiss()
                }
            })
        }
    }
}
