/*
 * Shows one menu page in a RecyclerView, where entries of mixed classes are given in one list
 * through submitItems. getItemViewType maps each class to a layout type. onBindViewHolder fills
 * views by id and wires the click callbacks, which default to no-ops and are set by the owning
 * screen. Menu items show a display price, struck through for combos when the flag is on. The rolo
 * header, button and tickable lines show the block's state: the button checks the last order, then
 * adds the ticked lines.
 */
package com.vallaro.menu.v2.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.enum_.ProductType
import com.vallaro.core.data.model.category.HalfHalfItem
import com.vallaro.core.data.model.menu.DisplayableMenuItem
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.data.model.menu.display_menu.DefaultDisplayMenuItem
import com.vallaro.menu.R
import com.vallaro.menu.model.rolo.RoloMainItem
import com.vallaro.menu.model.rolo.RoloRow
import com.vallaro.menu.viewmodel.OrderMenuViewPagerViewModel.RoloStates

/**
 * The items of a menu page: an item shows its name and price, and an add button when the user is localised
 * and one-click add is on; the half-half entry opens the builder. The last order's ("rolo") block: its header
 * opens it, its button checks the last order, then adds the ticked lines to the cart.
 */
class MenuAdapter(
    private val slug: String,
    private val isLocalised: Boolean,
    private val isOneClickAddToCart: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The Int is the holder's bindingAdapterPosition at click time, which can be
     * RecyclerView.NO_POSITION if the row has just been removed.
     */
    var onItemClick: (MenuItem, Int) -> Unit = { _, _ -> }
    var onItemAddClick: (MenuItem, Int) -> Unit = { _, _ -> }
    var onSingleTypeClick: () -> Unit = {}
    var onHalfHalfClick: (HalfHalfItem) -> Unit = {}
    var onItemOptionClick: (MenuItem) -> Unit = {}
    var onItemAddOptionClick: (MenuItem) -> Unit = {}
    var onRoloOpen: () -> Unit = {}
    var onRoloCheckCart: () -> Unit = {}
    var onRoloItemSelect: (RoloMainItem) -> Unit = {}
    var onRoloAddToCart: () -> Unit = {}

    /**
     * Read while binding, so a change shows only after the rows are bound again.
     */
    var isComboPriceStrikethrough = false
    var spanCount = 1
    var items: List<Any> = emptyList()
        private set

    /**
     * Used only for getDisplayPrice.
     */
    private val prices = DefaultDisplayMenuItem()

    fun submitItems(items: List<Any>) {
        this.items = items
        // Every row is rebound, with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * MenuItem and any class not listed here map to ITEM.
     */
    override fun getItemViewType(position: Int): Int = when (val entry = items[position]) {
        is HalfHalfItem -> HALF_HALF
        is RoloMainItem -> DisplayableMenuItem.ITEM_LAST_ITEM_LIST_ORDER
        is RoloRow -> if (entry.isButton) ROLO_BUTTON else DisplayableMenuItem.ITEM_ROLO_VIEW_TYPE
        else -> ITEM
    }

    /**
     * An entry of an unlisted class gets the item layout, but onBindViewHolder leaves it unfilled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            HALF_HALF -> R.layout.item_hafl_half_menu
            DisplayableMenuItem.ITEM_ROLO_VIEW_TYPE -> R.layout.item_last_order
            DisplayableMenuItem.ITEM_LAST_ITEM_LIST_ORDER -> R.layout.item_last_order_list
            ROLO_BUTTON -> R.layout.item_last_order_button_full_with
            else -> R.layout.item_order_menu_v2
        }
        // A plain holder: each bind looks up its views on itemView.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val entry = items[position]) {
            is HalfHalfItem -> {
                (view.findViewById<TextView>(R.id.tvName) as TextView).text = entry.name
                view.setOnClickListener { onHalfHalfClick(entry) }
            }
            is MenuItem -> {
                (view.findViewById<TextView>(R.id.tvName) as TextView).text = entry.name
                val price = (view.findViewById<TextView>(R.id.tvPrice) as TextView)
                price.text = prices.getDisplayPrice(entry)
                val isCombo = entry.productType == ProductType.COMBO.type
                // Recycled views may still carry the strike flag, so it is cleared explicitly for
                // non-combo items or when the flag is off.
                price.paintFlags = if (isCombo && isComboPriceStrikethrough) price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                view.setOnClickListener { onItemClick(entry, holder.bindingAdapterPosition) }
                val add = (view.findViewById<View>(R.id.btnAdd) as View)
                // Shown only when both constructor flags are true.
                add.visibility = if (isLocalised && isOneClickAddToCart) View.VISIBLE else View.GONE
                add.setOnClickListener { onItemAddClick(entry, holder.bindingAdapterPosition) }
            }
            is RoloRow -> if (entry.isButton) {
                val button = (view.findViewById<Button>(R.id.btnLastOrder) as Button)
                // CHECKED shows the add text, CHECKING shows the checking text, and any other
                // state shows the check text.
                button.setText(when (entry.state) {
                    RoloStates.CHECKED -> R.string.txt_last_order_add
                    RoloStates.CHECKING -> R.string.txt_last_order_checking
                    else -> R.string.txt_last_order_check
                })
                // Disabled while the check runs, so the click handler below sees only the other
                // states.
                button.isEnabled = entry.state != RoloStates.CHECKING
                button.setOnClickListener { if (entry.state == RoloStates.CHECKED) onRoloAddToCart() else onRoloCheckCart() }
            } else {
                (view.findViewById<TextView>(R.id.tvLastOrderNumber) as TextView).text =
                    view.context.getString(R.string.txt_last_order_number, entry.orderNumber.orEmpty())
                // The header is tappable only in CLOSED. The null listener also clears one left on
                // a recycled view.
                view.setOnClickListener(if (entry.state == RoloStates.CLOSED) View.OnClickListener { onRoloOpen() } else null)
            }
            is RoloMainItem -> {
                // The last-order line layout's root view must be a CheckBox.
                val line = view as CheckBox
                // Cleared first so that setting isChecked on a recycled row does not fire the
                // previous entry's callback.
                line.setOnCheckedChangeListener(null)
                // A null quantity shows as 1, and a missing item name as empty.
                line.text = view.context.getString(R.string.txt_last_order_line, entry.line.quantity ?: 1,
                    entry.line.menuItem?.name.orEmpty())
                line.isChecked = entry.isSelected == true
                // The new checked value is ignored. onRoloItemSelect gets the entry and decides
                // its state.
                line.setOnCheckedChangeListener { _, _ -> onRoloItemSelect(entry) }
            }
        }
    }

    /**
     * These local view types must differ from DisplayableMenuItem's two type constants, or the
     * when blocks would pick the wrong layout.
     */
    private companion object {
        const val ITEM = 1
        const val HALF_HALF = 3
        const val ROLO_BUTTON = 8
    }
}
