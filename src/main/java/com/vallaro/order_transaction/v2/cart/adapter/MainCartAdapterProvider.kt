package com.vallaro.order_transaction.v2.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.v2.cart.model.CartLine
import com.vallaro.order_transaction.v2.cart.model.CartOffer
import com.vallaro.order_transaction.v2.cart.model.CouponCode
import com.vallaro.order_transaction.v2.cart.model.HungryItem
import com.vallaro.order_transaction.v2.cart.model.MainCartRow
import com.vallaro.order_transaction.v2.cart.model.OrderTimeItem

/**
 * The cart's list: the order-time row first, then the cart's rows (lines, coupon input, price lines, the
 * minimum-order message), then the offers; each row's taps go to the callbacks the cart screen sets.
 */
open class MainCartAdapterProvider {
    private var onOrderTimeWarning: () -> Unit = {}
    private var onNavigatorPop: () -> Unit = {}
    private var onItemCustomise: (CartLine) -> Unit = {}
    private var onPositionSelected: (Int) -> Unit = {}
    private var onOpenCoupon: () -> Unit = {}
    private var onCouponCode: (CouponCode) -> Unit = {}
    private var onHungryItem: (HungryItem) -> Unit = {}
    private var onCheckBoxToggle: (CartOffer, Boolean) -> Unit = { _, _ -> }
    private var onClose: () -> Unit = {}

    fun setOnOrderTimeWarning(action: () -> Unit) { onOrderTimeWarning = action }
    fun setOnNavigatorPop(action: () -> Unit) { onNavigatorPop = action }
    fun setOnItemCustomise(action: (CartLine) -> Unit) { onItemCustomise = action }
    fun setOnPositionSelected(action: (Int) -> Unit) { onPositionSelected = action }
    fun setOnOpenCoupon(action: () -> Unit) { onOpenCoupon = action }
    fun setOnCouponCode(action: (CouponCode) -> Unit) { onCouponCode = action }
    fun setOnHungryItem(action: (HungryItem) -> Unit) { onHungryItem = action }
    fun setOnCheckBoxToggle(action: (CartOffer, Boolean) -> Unit) { onCheckBoxToggle = action }
    fun setOnClose(action: () -> Unit) { onClose = action }

    private var orderTime: OrderTimeItem? = null
    private var rows: List<MainCartRow> = emptyList()
    private var offers: List<CartOffer> = emptyList()

    private val adapter = Adapter()

    fun getAdapter(): RecyclerView.Adapter<*> = adapter

    fun submitCartItems(data: List<MainCartRow>) {
        rows = data
        adapter.notifyDataSetChanged()
    }

    fun submitOfferItems(data: List<CartOffer>) {
        offers = data
        adapter.notifyDataSetChanged()
    }

    fun submitOrderTime(data: OrderTimeItem) {
        orderTime = data
        adapter.notifyDataSetChanged()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = 1 + rows.size + offers.size

        override fun getItemViewType(position: Int): Int = when {
            position == 0 -> R.layout.item_main_cart_order_time
            position > rows.size -> R.layout.item_main_cart_check_box
            else -> when (rows[position - 1]) {
                is MainCartRow.Line -> R.layout.item_main_cart_item
                is MainCartRow.Price -> R.layout.item_main_cart_price
                is MainCartRow.MinimumWarning -> R.layout.item_main_cart_minimum_price_warning
                MainCartRow.Coupon -> R.layout.item_main_cart_add_coupon
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val view = holder.itemView
            if (position == 0) {
                (view as TextView).text = orderTime?.text
                view.setOnClickListener { onPositionSelected(holder.adapterPosition) }
                return
            }
            if (position > rows.size) {
                val offer = offers[position - 1 - rows.size]
                (view as CheckBox).setOnCheckedChangeListener(null)
                view.text = offer.name
                view.isChecked = offer.isChecked
                view.setOnCheckedChangeListener { _, checked -> onCheckBoxToggle(offer, checked) }
                return
            }
            when (val row = rows[position - 1]) {
                is MainCartRow.Line -> {
                    view.findViewById<TextView>(R.id.tvQuantity)!!.text = row.line.quantity.toString()
                    view.findViewById<TextView>(R.id.tvName)!!.text = row.line.name
                    view.findViewById<TextView>(R.id.tvPrice)!!.text = String.format("%.2f", row.line.price)
                    view.findViewById<View>(R.id.btnCustomise)!!.setOnClickListener { onItemCustomise(row.line) }
                    view.setOnClickListener { onPositionSelected(holder.adapterPosition) }
                }
                is MainCartRow.Price -> {
                    view.findViewById<TextView>(R.id.tvLabel)!!.text = row.label
                    view.findViewById<TextView>(R.id.tvValue)!!.text = row.value
                }
                is MainCartRow.MinimumWarning -> (view as TextView).text = row.message
                MainCartRow.Coupon -> view.findViewById<View>(R.id.btnApplyCoupon)!!.setOnClickListener {
                    onCouponCode(CouponCode(view.findViewById<EditText>(R.id.etCoupon)!!.text.toString().trim()))
                }
            }
        }
    }
}
