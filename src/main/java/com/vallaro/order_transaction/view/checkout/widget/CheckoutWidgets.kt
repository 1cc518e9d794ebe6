/*
 * Provides checkout's custom views: a receipt form, a pair of time and address lines, and a
 * toolbar built in code. The receipt form reports tick and text changes to listeners and gives its
 * entered values only when ticked. Each view inflates or creates its children in its own
 * initializer, so they are ready as soon as it is constructed. Listeners stay no-ops until they
 * are set.
 */
package com.vallaro.order_transaction.view.checkout.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.databinding.ViewCheckoutOrderReceiptBinding
import com.vallaro.order_transaction.databinding.ViewOrderingAddressBinding
import unnamed.CheckOutOrderReceiptHandler
import unnamed.CheckOutOrderReceiptParam

/** Checkout's receipt request: unticked it is valid; ticked it needs the name and the tax number. */
class CheckoutOrderReceiptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), CheckOutOrderReceiptHandler {
    private val binding: ViewCheckoutOrderReceiptBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_checkout_order_receipt, this, true)
    private var onCheckChange: () -> Unit = {}
    private var onValidate: () -> Unit = {}

    init {
        // Hides both fields when unticked but keeps their text, so ticking again brings it back.
        // The check-change listener runs after visibility has changed.
        binding.cbOrderReceipt.setOnCheckedChangeListener { _, checked ->
            val shown = if (checked) View.VISIBLE else View.GONE
            binding.edtReceiptName.visibility = shown
            binding.edtReceiptTaxNumber.visibility = shown
            onCheckChange()
        }
        // Every edit in either field calls the validate listener, so it can re-read isValid after
        // each keystroke.
        listOf(binding.edtReceiptName, binding.edtReceiptTaxNumber).forEach { it.afterTextChanged { onValidate() } }
    }

    override fun setOnCheckReceiptChangeListener(listener: () -> Unit) {
        onCheckChange = listener
    }

    override fun setOnValidateListener(listener: () -> Unit) {
        onValidate = listener
    }

    /**
     * Values are trimmed, so "  x " becomes "x". An unticked box gives null rather than an empty
     * param.
     */
    override fun getParam(): CheckOutOrderReceiptParam? =
        if (binding.cbOrderReceipt.isChecked)
            CheckOutOrderReceiptParam(true, binding.edtReceiptName.text.toString().trim(), binding.edtReceiptTaxNumber.text.toString().trim())
        else null

    /**
     * Blank means empty or whitespace only, matching the trim in getParam, so a valid ticked form
     * never gives an empty name or tax number.
     */
    override fun isValid(): Boolean = !binding.cbOrderReceipt.isChecked ||
        (binding.edtReceiptName.text.isNotBlank() && binding.edtReceiptTaxNumber.text.isNotBlank())
}

/** Checkout's time and address lines. */
class OrderingAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding: ViewOrderingAddressBinding

    init {
        orientation = VERTICAL
        // Orientation is set before inflating, and the layout is attached, so its root becomes a
        // child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ordering_address, this, true)
    }

    fun setCheckoutTime(time: CharSequence?) {
        binding.tvOrderingTime.text = time
    }

    fun setCheckoutAddress(address: CharSequence?) {
        binding.tvOrderingAddress.text = address
    }
}

/**
 * Only the after-change callback does anything. No reference to the watcher is kept, so it stays
 * on the field for the view's lifetime.
 */
internal fun EditText.afterTextChanged(action: () -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = action()
})

/** Checkout's toolbar: the back arrow and the title. */
class CheckoutToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val back = android.widget.ImageButton(context).apply {
        // Uses the AppCompat back-arrow drawable on a transparent background, so only the arrow
        // shows.
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }
    private val title = android.widget.TextView(context).apply { textSize = 18f }

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER_VERTICAL
        addView(back)
        addView(title)
    }

    // Each call replaces the previous click action.
    fun setOnNavigationClick(action: () -> Unit) = back.setOnClickListener { action() }

    fun setToolbarTitle(text: CharSequence) {
        title.text = text
    }
}
