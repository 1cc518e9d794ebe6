/*
 * One RecyclerView adapter reads three pieces of state that the submit calls replace whole, each
 * followed by a full refresh. View types are layout ids, so onCreateViewHolder inflates straight
 * from the type, and onBindViewHolder picks its branch by the binding class that inflation
 * returns. The screen sets callbacks through the setters, and the adapter invokes them from click
 * and check listeners.
 */
package com.vallaro.order_transaction.v2.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.databinding.ItemMainCartAddCouponBinding
import com.vallaro.order_transaction.databinding.ItemMainCartCheckBoxBinding
import com.vallaro.order_transaction.databinding.ItemMainCartItemBinding
import com.vallaro.order_transaction.databinding.ItemMainCartMinimumPriceWarningBinding
import com.vallaro.order_transaction.databinding.ItemMainCartOrderTimeBinding
import com.vallaro.order_transaction.databinding.ItemMainCartPriceBinding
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
    /**
     * Each callback starts as a no-op, so a tap before its setter has run does nothing.
     */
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

    /**
     * Created once and returned by getAdapter every time, so the RecyclerView and the submit calls
     * share the same instance.
     */
    private val adapter = Adapter()

    fun getAdapter(): RecyclerView.Adapter<*> = adapter

    fun submitCartItems(data: List<MainCartRow>) {
        // Offers sit after the rows, so any change in rows.size shifts every offer's position; a
        // full refresh covers that.
        rows = data
        adapter.notifyDataSetChanged()
    }

    fun submitOfferItems(data: List<CartOffer>) {
        offers = data
        adapter.notifyDataSetChanged()
    }

    /**
     * The order-time row exists even before this is called; this only gives that row its text.
     */
    fun submitOrderTime(data: OrderTimeItem) {
        orderTime = data
        adapter.notifyDataSetChanged()
    }

    /**
     * The binding is kept as plain ViewDataBinding; onBindViewHolder recovers its type with
     * is-checks.
     */
    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        /**
         * The count is always one more than the two lists together: 3 rows and 2 offers give 6
         * positions, and with both empty only the order-time row shows, with null text until
         * submitOrderTime.
         */
        override fun getItemCount() = 1 + rows.size + offers.size

        override fun getItemViewType(position: Int): Int = when {
            // Position 0 is the order-time row, positions 1 to rows.size map to rows[position -
            // 1], and the offers come after them, so with 3 rows position 4 is offers[0].
            position == 0 -> R.layout.item_main_cart_order_time
            position > rows.size -> R.layout.item_main_cart_check_box
            else -> when (rows[position - 1]) {
                is MainCartRow.Line -> R.layout.item_main_cart_item
                is MainCartRow.Price -> R.layout.item_main_cart_price
                is MainCartRow.MinimumWarning -> R.layout.item_main_cart_minimum_price_warning
                // Coupon is matched by equality rather than is; since this when has no else, every
                // MainCartRow kind needs a branch here and a layout handled in onBindViewHolder.
                MainCartRow.Coupon -> R.layout.item_main_cart_add_coupon
            }
        }

        /**
         * The view type is the layout id, so DataBindingUtil picks the binding class from it;
         * attachToParent is false because RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val binding = holder.binding) {
                is ItemMainCartOrderTimeBinding -> {
                    binding.tvOrderTime.text = orderTime?.text(binding.root.context)
                    // holder.adapterPosition is read at tap time, so the reported index is the
                    // row's current one, not the one it had when bound.
                    binding.tvOrderTime.setOnClickListener { onPositionSelected(holder.adapterPosition) }
                }
                is ItemMainCartCheckBoxBinding -> {
                    // The offer index removes the 1 + rows.size offset: with 3 rows, position 5
                    // gives offers[1].
                    val offer = offers[position - 1 - rows.size]
                    // The old listener is removed before isChecked is set; otherwise setting
                    // isChecked on a recycled box would fire the previous offer's listener.
                    binding.cbOffer.setOnCheckedChangeListener(null)
                    binding.cbOffer.text = offer.name
                    binding.cbOffer.isChecked = offer.isChecked
                    binding.cbOffer.setOnCheckedChangeListener { _, checked -> onCheckBoxToggle(offer, checked) }
                }
                is ItemMainCartItemBinding -> {
                    val line = (rows[position - 1] as MainCartRow.Line).line
                    binding.tvQuantity.text = line.quantity.toString()
                    binding.tvName.text = line.name
                    // String.format here uses the default locale, so 12.5 shows as "12.50", or
                    // with a comma separator in some locales.
                    binding.tvPrice.text = String.format("%.2f", line.price)
                    binding.btnCustomise.setOnClickListener { onItemCustomise(line) }
                    // The customise button and the whole row report separately: the button passes
                    // the line itself, and the row passes its current position.
                    binding.root.setOnClickListener { onPositionSelected(holder.adapterPosition) }
                }
                is ItemMainCartPriceBinding -> {
                    val price = rows[position - 1] as MainCartRow.Price
                    binding.tvLabel.text = price.price.title(binding.root.context)
                    // value is shown as given; only the label goes through Price.title for the
                    // resource text and percent.
                    binding.tvValue.text = price.price.value
                }
                is ItemMainCartMinimumPriceWarningBinding ->
                    binding.tvMinimumPriceWarning.text = (rows[position - 1] as MainCartRow.MinimumWarning).message
                is ItemMainCartAddCouponBinding -> binding.btnApplyCoupon.setOnClickListener {
                    // The entered text is trimmed, so " X1 " sends "X1"; blank input still sends a
                    // CouponCode with an empty string.
                    onCouponCode(CouponCode(binding.etCoupon.text.toString().trim()))
                }
            }
        }
    }
}
