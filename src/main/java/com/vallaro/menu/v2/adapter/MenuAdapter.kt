package com.vallaro.menu.v2.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.enum_.ProductType
import com.vallaro.core.data.model.category.HalfHalfItem
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.data.model.menu.display_menu.DefaultDisplayMenuItem
import com.vallaro.menu.R
import com.vallaro.menu.model.rolo.RoloMainItem

/**
 * The items of a menu page: an item shows its name and price, and an add button when the user is localised
 * and one-click add is on; the half-half entry opens the builder.
 */
class MenuAdapter(
    private val slug: String,
    private val isLocalised: Boolean,
    private val isOneClickAddToCart: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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

    var isComboPriceStrikethrough = false
    var spanCount = 1
    var items: List<Any> = emptyList()
        private set

    private val prices = DefaultDisplayMenuItem()

    fun submitItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is HalfHalfItem) HALF_HALF else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == HALF_HALF) R.layout.item_hafl_half_menu else R.layout.item_order_menu_v2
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
                price.paintFlags = if (isCombo && isComboPriceStrikethrough) price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                view.setOnClickListener { onItemClick(entry, holder.bindingAdapterPosition) }
                val add = (view.findViewById<View>(R.id.btnAdd) as View)
                add.visibility = if (isLocalised && isOneClickAddToCart) View.VISIBLE else View.GONE
                add.setOnClickListener { onItemAddClick(entry, holder.bindingAdapterPosition) }
            }
        }
    }

    private companion object {
        const val ITEM = 1
        const val HALF_HALF = 3
    }
}
