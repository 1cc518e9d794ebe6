/*
 * A horizontal bar built in code: minus, the quantity, plus, then the add and add-more buttons,
 * which share the remaining width. Taps on minus and plus go through changeQuantity, which keeps
 * the quantity within min and max and reports it. setRange and showQuantityPrice change the
 * quantity without telling onQuantityChangedListener. showQuantity refreshes the text and disables
 * each button at its bound.
 */
package com.vallaro.menu.widgets.halfhalf

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.NumberExtensions

/**
 * The add-to-basket bar of the product screens: the quantity (− and +, within [setRange]), the add button
 * with its price, and the "add more" button of a product chosen for a combo group.
 */
class AddBasketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onAddToBasketClickListener: () -> Unit = {}
    var onAddMoreClickListener: () -> Unit = {}
    var onQuantityChangedListener: (Int) -> Unit = {}

    /**
     * The range is 1 to Int.MAX_VALUE until setRange narrows it.
     */
    private var min = 1
    private var max = Int.MAX_VALUE

    /** The quantity chosen. */
    var quantity = 1
        private set

    private val minus = Button(context).apply { text = "−" }
    private val quantityText = TextView(context).apply { gravity = Gravity.CENTER; setPadding(24, 0, 24, 0) }
    private val plus = Button(context).apply { text = "+" }
    val addButton = Button(context)
    val addMoreButton = Button(context).apply { visibility = View.GONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(minus)
        addView(quantityText)
        addView(plus)
        addView(addButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(addMoreButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        minus.setOnClickListener { changeQuantity(quantity - 1) }
        // At Int.MAX_VALUE the plus button is disabled. Even so, quantity + 1 would wrap to a
        // negative value, which changeQuantity rejects.
        plus.setOnClickListener { changeQuantity(quantity + 1) }
        addButton.setOnClickListener { onAddToBasketClickListener() }
        addMoreButton.setOnClickListener { onAddMoreClickListener() }
        showQuantity()
    }

    /** The quantities allowed; the quantity is kept within them. */
    fun setRange(min: Int, max: Int) {
        this.min = min
        this.max = max
        // coerceIn throws if min is greater than max. Otherwise, for example, a quantity of 5 with
        // the range 1 to 3 becomes 3, and no listener is called.
        quantity = quantity.coerceIn(min, max)
        showQuantity()
    }

    /** The add button's price. */
    fun showPrice(price: Double) {
        addButton.text = NumberExtensions.formatPrice(price)
    }

    /** Sets the quantity shown (no listener call) and the add button's price for it. */
    fun showQuantityPrice(quantity: Int, price: Double) {
        this.quantity = quantity.coerceIn(min, max)
        showQuantity()
        showPrice(price)
    }

    /** A product chosen for a combo group shows "add more" ([label]) instead of the add button and quantity. */
    fun showAddMore(show: Boolean, label: String) {
        addMoreButton.text = label
        addMoreButton.visibility = if (show) View.VISIBLE else View.GONE
        // Each mode hides the other mode's controls, so exactly one of the two buttons is visible
        // and it takes the full width.
        val others = if (show) View.GONE else View.VISIBLE
        listOf(minus, quantityText, plus, addButton).forEach { it.visibility = others }
    }

    fun setButtonEnabled(enabled: Boolean) {
        addButton.isEnabled = enabled
        addMoreButton.isEnabled = enabled
    }

    private fun changeQuantity(value: Int) {
        // Values out of range are dropped with no listener call.
        if (value < min || value > max) return
        quantity = value
        showQuantity()
        onQuantityChangedListener(value)
    }

    private fun showQuantity() {
        quantityText.text = quantity.toString()
        minus.isEnabled = quantity > min
        plus.isEnabled = quantity < max
    }
}
