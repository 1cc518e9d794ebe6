/*
 * Builds its views in code from the item passed in its arguments. The − and + buttons change the
 * item's quantity in place, and after each change the item's own checks enable or disable the
 * buttons. Update hands that same item object to onUpdate and closes the sheet.
 */
package com.vallaro.order_transaction.view.cart.customize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vallaro.order_transaction.view.cart.customize.mapper.CustomiseOrderItem

/**
 * The customise sheet of a cart line: its name and quantity with − and + (within the item's bounds) and "update",
 * which hands the new quantity on; a zero quantity is refused unless the item may go to zero (a condiment).
 */
class CustomizeOrderItemBottomSheet : DialogFragment() {
    /** Called with the item at its new quantity. */
    var onUpdate: ((CustomiseOrderItem) -> Unit)? = null

    lateinit var item: CustomiseOrderItem
    lateinit var tvQuantity: TextView
    lateinit var btnMinus: Button
    lateinit var btnPlus: Button
    lateinit var btnUpdate: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needs the item argument that newInstance puts in; a sheet created any other way fails
        // here.
        item = requireArguments().getParcelable(ARG_ITEM)!!
        val context = requireContext()
        tvQuantity = TextView(context)
        btnMinus = Button(context).apply { text = "-" }
        btnPlus = Button(context).apply { text = "+" }
        btnUpdate = Button(context).apply { text = "Update" }
        // The buttons step the quantity without a bounds check of their own; show() then disables
        // − or + once the item allows no further step in that direction.
        btnMinus.setOnClickListener { item.quantity = item.quantity - 1; show() }
        btnPlus.setOnClickListener { item.quantity = item.quantity + 1; show() }
        btnUpdate.setOnClickListener {
            onUpdate?.invoke(item)
            dismiss()
        }
        // Runs once before the layout is returned, so the first quantity and button states already
        // match the item.
        show()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = item.name })
            addView(LinearLayout(context).apply {
                addView(btnMinus)
                addView(tvQuantity)
                addView(btnPlus)
            })
            addView(btnUpdate)
        }
    }

    private fun show() {
        tvQuantity.text = item.quantity.toString()
        btnMinus.isEnabled = item.canDecreaseQuantity()
        btnPlus.isEnabled = item.canIncreaseQuantity()
        // Update is disabled while the quantity is a zero the item refuses, so the button can't
        // hand such a zero to onUpdate.
        btnUpdate.isEnabled = !item.isZeroQuantityInvalid()
    }

    companion object {
        private const val ARG_ITEM = "arg_customise_item"

        /**
         * The item travels as a Parcelable in the arguments; onUpdate is not among them and must
         * be set by the caller.
         */
        fun newInstance(item: CustomiseOrderItem) = CustomizeOrderItemBottomSheet().apply {
            arguments = bundleOf(ARG_ITEM to item)
        }
    }
}
