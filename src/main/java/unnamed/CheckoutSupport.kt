/*
 * Types that checkout shares once an order is placed: payment states and transactions, listener
 * contracts the host implements, receipt and address parameters, a blocking spinner and the store
 * dialogs. The store dialogs read the outlet's name and phone from their arguments, which
 * withStore writes, so they are created through newInstance. Their callbacks are vars that default
 * to doing nothing and live only on the instance, not in the arguments. Each button runs its
 * callback, and the buttons that leave dismiss the dialog first.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vallaro.order_transaction.R

/** Where a payment stands after the order is placed. */
sealed class PaymentState {
    /** The outlet's till is being asked whether it took the order. */
    object CheckingPos : PaymentState()

    /** The online payment [transaction] is not settled yet: its status is polled. */
    class PaymentPending(val transaction: PaymentTransaction.ByOnline) : PaymentState()

    /** Paid. */
    object Success : PaymentState()
}

/** What a payment is followed by: the placed order's uuid, or the online payment's transaction id. */
sealed class PaymentTransaction {
    class ByOrder(val orderUUID: String) : PaymentTransaction()

    class ByOnline(val transactionId: String, val orderUUID: String) : PaymentTransaction()
}

/** The host that can take the user back to the home screen. */
interface OnBackToHomeListener {
    fun onBackToHome()
}

/** Told when the user ticks or unticks kerbside pick-up. */
interface OnCurbsideCheckedListener {
    fun onCurbSideCheck(isChecked: Boolean)
}

/** A checkout feature with input of its own: whether it is valid and the order parameters it adds. */
interface FeatureValidation {
    fun isValid(): Boolean

    fun getParams(): Map<String, Any?>
}

/** The receipt request on checkout: whether one is wanted and to which name and tax number. */
class CheckOutOrderReceiptParam(val isRequested: Boolean, val name: String?, val taxNumber: String?)

/** The receipt view as checkout sees it. */
interface CheckOutOrderReceiptHandler {
    fun setOnCheckReceiptChangeListener(listener: () -> Unit)

    fun setOnValidateListener(listener: () -> Unit)

    fun getParam(): CheckOutOrderReceiptParam?

    fun isValid(): Boolean
}

/** The contact and address typed on checkout. */
class CheckoutAddressParam(
    val name: String?,
    val phone: String?,
    val email: String?,
    val address: String?,
    val note: String?
)

/** A small modal spinner shown while checkout waits for the server. */
class GifLoading(context: Context) {
    /**
     * Built once with the wrapper. Because it is not cancelable, back presses and outside taps
     * cannot close it; only dismiss does.
     */
    private val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun show() {
        // The isShowing check makes a repeated show add nothing; dismiss below likewise does
        // nothing when the dialog is not showing.
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}

/** A dialog of a title, a message and buttons, built from [StoreDialog]'s arguments. */
abstract class StoreDialog : DialogFragment() {
    /**
     * Read on every access. requireArguments throws IllegalStateException when the dialog has no
     * arguments, and a missing or null value reads as an empty string.
     */
    protected val storeName: String get() = requireArguments().getString(ARG_STORE_NAME).orEmpty()
    protected val storePhone: String get() = requireArguments().getString(ARG_STORE_PHONE).orEmpty()

    /**
     * Builds the whole view in code: the centred message on top, then one full-width button per
     * pair, in the given order. A button's action runs on each tap and does not dismiss the dialog
     * by itself.
     */
    protected fun content(message: String, vararg buttons: Pair<String, () -> Unit>): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = message; gravity = Gravity.CENTER })
            buttons.forEach { (label, action) ->
                addView(Button(context).apply { text = label; setOnClickListener { action() } },
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }

    companion object {
        const val ARG_STORE_NAME = "arg_store_name"
        const val ARG_STORE_PHONE = "arg_store_phone"

        /**
         * Replaces any arguments already set and returns the same dialog, so it chains after the
         * constructor in newInstance; a null name or phone is stored as null and read back as
         * empty.
         */
        fun <T : StoreDialog> T.withStore(storeName: String?, storePhone: String?): T = apply {
            arguments = Bundle().apply {
                putString(ARG_STORE_NAME, storeName)
                putString(ARG_STORE_PHONE, storePhone)
            }
        }
    }
}

/** The outlet cancelled the order: call it or go back home. */
class OrderCanceledDialog : StoreDialog() {
    /**
     * Set by the host after newInstance; the default does nothing.
     */
    var onBackToHome: () -> Unit = {}

    /**
     * The outlet's name and phone are formatted into msg_order_canceled. The only button dismisses
     * first and then calls onBackToHome.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content(getString(R.string.msg_order_canceled, storeName, storePhone),
            getString(R.string.txt_back_to_home) to { dismiss(); onBackToHome() })

    companion object {
        fun newInstance(storeName: String?, storePhone: String?) = OrderCanceledDialog().withStore(storeName, storePhone)
    }
}

/** The outlet's till has not confirmed the order yet: wait on, or give up. */
class PosCheckingDialog : StoreDialog() {
    /**
     * One callback per button, all no-ops until the host sets them.
     */
    var onContinue: () -> Unit = {}
    var onOrderCanceled: () -> Unit = {}
    var onBackToHome: () -> Unit = {}

    /**
     * Continue runs onContinue and leaves the dialog showing. The cancel and home buttons dismiss
     * first and then call back.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        content(getString(R.string.msg_pos_checking, storeName, storePhone),
            getString(R.string.txt_continue) to { onContinue() },
            getString(R.string.txt_order_canceled) to { dismiss(); onOrderCanceled() },
            getString(R.string.txt_back_to_home) to { dismiss(); onBackToHome() })

    companion object {
        fun newInstance(storeName: String?, storePhone: String?) = PosCheckingDialog().withStore(storeName, storePhone)
    }
}

/** The online payment failed: the status given under "arg_payment_status" is told. */
class OnlinePaymentFailDialog : DialogFragment() {
    /**
     * Reads the status from the arguments as a Parcelable and adds its toString on a new line.
     * With no arguments or no status, only the fixed message shows.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val status: Parcelable? = arguments?.getParcelable("arg_payment_status")
        return TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = getString(R.string.msg_transaction_failed) + (status?.let { "\n$it" } ?: "")
        }
    }
}
