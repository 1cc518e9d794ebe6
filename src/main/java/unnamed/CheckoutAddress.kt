/*
 * Builds checkout's contact form in code and provides the checkout's helpers.
 * CheckoutAddressComponentFactory puts a fresh vertical container at the top of checkout's
 * content, removing the earlier one by its tag, and chooses the delivery or collection form for
 * the disposition. Each form adds its EditTexts to that container as it is constructed, and every
 * text change calls the listener set by setOnValidatingListener, so checkout can check isValid
 * again. getCheckoutAddressParam turns valid input into a CheckoutAddressParam, or gives null
 * while the form is invalid. The rest covers checkout's time and address text, the kerbside
 * feature tied to the screen, and navigation to online payment.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Patterns
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.data.model.disposition.DispositionDelivery
import com.vallaro.core.formatter.message.MessageFormatter
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.v2.cart.model.OrderTimeItem
import com.vallaro.payment.data.param.OnlinePaymentParam
import com.vallaro.payment.view.onlinepayment.OnlinePaymentFragment

/**
 * Checkout's contact form for a disposition [D]: name, phone and e-mail (all needed, the e-mail well formed) and, for
 * a delivery, a note for the driver; added to the checkout's content.
 */
abstract class CheckoutAddressComponent<D : Disposition, V : ViewGroup>(val disposition: D, val view: V) {
    /**
     * Property initialisers run in order, so the fields enter the container as name, phone, then
     * e-mail. In the delivery form, the note follows them, because the subclass initialises after
     * the base class.
     */
    private val name = field(R.string.txt_checkout_name)
    private val phone = field(R.string.txt_checkout_phone)
    private val email = field(R.string.txt_checkout_email)
    /** The order's address line: checkout's time and address view shows it (and the time), the form none. */
    private var address: CharSequence? = null
    /**
     * Starts as a no-op, so text changes made before a listener is attached trigger nothing; the
     * setters below use setText, which fires it too.
     */
    protected var onValidating: () -> Unit = {}

    /**
     * Each EditText is created, given its hint, hooked to onValidating and added to the container
     * at once. Only afterTextChanged reports, once per change, and it reads onValidating at that
     * moment, so a listener set later still takes effect.
     */
    private fun field(hint: Int) = EditText(view.context).also {
        it.setHint(hint)
        it.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onValidating()
        })
        view.addView(it)
    }

    fun setOnValidatingListener(listener: () -> Unit) {
        onValidating = listener
    }

    /** The saved addresses' lines: the first is the one shown. */
    fun setDataList(list: List<String>) {
        // Only the first line is kept; an empty list leaves the address as it was.
        list.firstOrNull()?.let { address = it }
    }

    /**
     * setText fires the watcher, so prefilled values also run the validating listener.
     */
    fun setPhoneNumber(value: String) = phone.setText(value)

    fun setName(value: String) = name.setText(value)

    fun setEmail(value: String) = email.setText(value)

    /**
     * Null clears the address, so a collection param then carries a null address; the delivery
     * form takes its address from the disposition instead.
     */
    fun setCheckoutAddress(value: Spannable?) {
        address = value
    }

    /** The time shows in checkout's time and address view only. */
    fun setCheckoutTime(value: Spannable?) {
    }

    /**
     * Null while invalid, so no param comes from an incomplete form. Valid text is trimmed before
     * use, and this base form always gives a null note.
     */
    open fun getCheckoutAddressParam(): CheckoutAddressParam? = if (!isValid()) null else CheckoutAddressParam(
        name.text.toString().trim(), phone.text.toString().trim(), email.text.toString().trim(), address?.toString(), null
    )

    open fun isValid(): Boolean = name.text.isNotBlank() && phone.text.isNotBlank() &&
        Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim()).matches()
}

/** The collection form. */
class CollectionCheckoutAddressComponent(disposition: Disposition, view: LinearLayout) :
    CheckoutAddressComponent<Disposition, LinearLayout>(disposition, view)

/** The delivery form: with a note for the driver. */
class DeliveryCheckoutAddressComponent(disposition: DispositionDelivery, view: LinearLayout) :
    CheckoutAddressComponent<DispositionDelivery, LinearLayout>(disposition, view) {
    /**
     * Added after the base fields, so it sits last in the container. It takes no part in isValid,
     * so an empty note still lets the form pass.
     */
    private val note = EditText(view.context).also { it.setHint(R.string.txt_checkout_note); view.addView(it) }

    /**
     * Keeps the base param's name, phone and e-mail, takes the address from the delivery
     * disposition instead of the line set on the form, and adds the trimmed note, where an empty
     * note gives "" rather than null. It is null while invalid, as in the base form.
     */
    override fun getCheckoutAddressParam(): CheckoutAddressParam? = super.getCheckoutAddressParam()?.let {
        CheckoutAddressParam(it.name, it.phone, it.email, disposition.address, note.text.toString().trim())
    }
}

/** Makes the form for a disposition and adds it to checkout's content ([parent]); [isInitial]: the first one shown. */
class CheckoutAddressComponentFactory {
    /**
     * Every call replaces the form: a container with TAG left by an earlier call is removed first,
     * so switching dispositions never stacks two forms.
     */
    fun create(context: Context, parent: ViewGroup, disposition: Disposition, isInitial: Boolean): CheckoutAddressComponent<*, *> {
        parent.findViewWithTag<ViewGroup>(TAG)?.let { parent.removeView(it) }
        val view = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; tag = TAG }
        // Index 0 puts the form above the rest of checkout's content.
        parent.addView(view, 0)
        // Any disposition other than DispositionDelivery gets the collection form.
        return if (disposition is DispositionDelivery) DeliveryCheckoutAddressComponent(disposition, view)
        else CollectionCheckoutAddressComponent(disposition, view)
    }

    private companion object {
        const val TAG = "checkout_address_component"
    }
}

/** The checkout's time and address lines for a disposition. */
class AddressCheckoutInfoProvider {
    /** The order time (held on the store's wall clock) as the cart shows it. */
    fun buildCheckoutTimeNormal(isDelivery: Boolean, quoteTime: String?, time: Long?, context: Context): Spannable? {
        // Picks the delivery or collection label, then a colon, then the time as OrderTimeItem
        // renders it from time and the converted quote. toQuoteTime is applied even to a null
        // quote, since its receiver is nullable. The result is never null, despite the declared
        // type.
        val label = context.getString(if (isDelivery) R.string.txt_delivery_time else R.string.txt_collection_time)
        return SpannableString("$label: ${OrderTimeItem(time, quoteTime.toQuoteTime()).text(context)}")
    }

    /** Core's message formatter: the styled delivery or collection address prefix and the address. */
    fun buildCheckoutTimeAddressLabel(disposition: Disposition, context: Context): Spannable =
        SubstitutableFactory.providerFor(MessageFormatter::class).create().formatAddress(context, disposition)
}

/** Kerbside pick-up on checkout: a box whose changes go to the checkout (OnCurbsideCheckedListener). */
class CurbsideFeature {
    /**
     * Set by CheckoutFeatures.attach; while it is null, onChecked does nothing.
     */
    var listener: OnCurbsideCheckedListener? = null

    fun onChecked(isChecked: Boolean) {
        listener?.onCurbSideCheck(isChecked)
    }
}

/** The checkout's features (kerbside pick-up) and the screen they are attached to. */
class CheckoutFeatures(private val features: List<Any>) {
    /**
     * Hands the screen to every CurbsideFeature as its listener. A fragment that does not
     * implement OnCurbsideCheckedListener sets the listener to null, which silences the feature,
     * and features of other types are left alone.
     */
    fun attach(fragment: Fragment) {
        features.filterIsInstance<CurbsideFeature>().forEach { it.listener = fragment as? OnCurbsideCheckedListener }
    }

    /**
     * Returns the list given to the constructor as it is.
     */
    fun provide(): List<Any> = features
}

class TransactionFeatureProvider {
    /**
     * Built once per provider, so every getCheckoutFeatures call gives the same CurbsideFeature,
     * whose listener is the fragment that attached last.
     */
    private val checkoutFeatures = CheckoutFeatures(listOf(CurbsideFeature()))

    fun getCheckoutFeatures(): CheckoutFeatures = checkoutFeatures
}

/** Checkout's way out to the online payment screen. */
class TransactionNavigator {
    /**
     * Null until setNavController is called, and navigation before then does nothing.
     */
    private var navController: NavController? = null

    fun setNavController(controller: NavController) {
        navController = controller
    }

    /** Opens the online payment page of [param] (OnlinePaymentFragment); its back returns here. */
    fun navigateToOnlinePayment(param: OnlinePaymentParam) {
        // The param goes into the destination's arguments under OnlinePaymentFragment's own key,
        // so the payment screen reads it with that key; bundleOf throws for a value a Bundle
        // cannot hold.
        navController?.navigate(R.id.onlinePaymentFragment, bundleOf(OnlinePaymentFragment.ONLINE_PAYMENT_PARAM to param))
    }
}
