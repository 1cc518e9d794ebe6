/*
 * Models the payment methods a checkout can offer: each gives a code that is sent with the order
 * and a string resource for its label. ItemPaymentMethod stores those two values for the rows the
 * picker lists. Its subclasses add the state the picker edits, such as the change amount and the
 * saved cards. CashDummyPaymentMethod has the same code and label as the cash row, but it is not
 * an ItemPaymentMethod, so the adapter's disabling by code never applies to it.
 */
package com.vallaro.payment.data.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.vallaro.payment.R

/** A way to pay the order: its code (sent with the order) and the label the picker shows. */
interface ItemPayment {
    fun getPaymentCode(): String

    @StringRes
    fun getTitle(): Int
}

/** A method the picker lists; [getItemType] is the code the panel disables or enables it by. */
abstract class ItemPaymentMethod(private val code: String, @StringRes private val title: Int) : ItemPayment {
    /**
     * Returns the same value as getPaymentCode. The adapter checks this value against its disabled
     * codes, so disabling "cash" also disables CashPaymentChangeFor, which inherits the code.
     */
    fun getItemType(): String = code

    override fun getPaymentCode(): String = code

    override fun getTitle(): Int = title
}

/** The one choice of a cash-only order: cash, with no row in the list. */
object CashDummyPaymentMethod : ItemPayment {
    override fun getPaymentCode(): String = PaymentCodes.CASH

    override fun getTitle(): Int = R.string.txt_payment_cash
}

/** Cash at the door or the counter. */
open class CashPaymentMethod : ItemPaymentMethod(PaymentCodes.CASH, R.string.txt_payment_cash)

/** Cash, with the note the customer pays with ([changeForValue]), so the driver brings change. */
class CashPaymentChangeFor : CashPaymentMethod() {
    /**
     * Null until the adapter's text watcher first writes it; after that it holds the typed text as
     * is and may be an empty string.
     */
    var changeForValue: String? = null
}

/** A card machine brought to the door. */
class MobileEFTPOS : ItemPaymentMethod(PaymentCodes.EFTPOS, R.string.txt_payment_eftpos)

/** A card paid on the payment provider's web page, which waits [paymentWaitingTime] minutes. */
open class OnlinePaymentMethodWebView(val paymentWaitingTime: Int = 10) :
    ItemPaymentMethod(PaymentCodes.WEB, R.string.txt_payment_online)

/** The web card payment with the user's saved cards: [selectedCard] is the one picked from [tokenizedCards]. */
class OnlinePaymentMethodWebViewHasTokenizeCard(var tokenizedCards: List<TokenizedCard> = emptyList()) :
    OnlinePaymentMethodWebView() {
    /**
     * Set from the list given at construction. The builder passes no list, so this starts null.
     * PaymentViewModel sets both fields after the cards load, because reassigning tokenizedCards
     * does not update this field.
     */
    var selectedCard: TokenizedCard? = tokenizedCards.firstOrNull()
}

/** Paying with the wallet (GPayClient). */
class GooglePayMethod : ItemPaymentMethod(PaymentCodes.GOOGLE_PAY, R.string.txt_payment_google_pay)

/** A card the user saved with the payment provider. */
class TokenizedCard(
    @SerializedName("id") val id: String = "",
    @SerializedName("masked_number") val maskedNumber: String = "",
    @SerializedName("brand") val brand: String = ""
)

/**
 * Codes sent with the order; every getPaymentCode and getItemType above returns one of them.
 * OnlinePaymentViewModel checks for "web" as a literal, so that check must change together with
 * WEB.
 */
object PaymentCodes {
    const val CASH = "cash"
    const val EFTPOS = "eftpos"
    const val WEB = "web"
    const val GOOGLE_PAY = "google_pay"
}
