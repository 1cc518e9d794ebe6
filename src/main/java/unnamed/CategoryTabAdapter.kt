/*
 * Binds a list of categories to TextView tabs created in code. Both setItems and select redraw the
 * whole strip, because the bold tab can move to any row. selectedPosition is an index into the
 * current items, found by uuid when select runs; setItems leaves it as it was. A tap reports the
 * row's category to whatever onClick holds at that moment, and the default does nothing.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.model.category.ItemCategory

/** A strip of category tabs: each tab its category's name; the selected one in bold; a tap tells [onClick]. */
open class CategoryTabAdapter : RecyclerView.Adapter<CategoryTabAdapter.TabHolder>() {
    var items: List<ItemCategory> = emptyList()
        private set
    var selectedPosition: Int? = null
        private set
    var onClick: (ItemCategory) -> Unit = {}

    fun setItems(items: List<ItemCategory>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Marks [category] selected; returns its position (null when the strip does not have it). */
    fun select(category: ItemCategory): Int? {
        // Matches by uuid, not by identity, so a category object from another list still selects
        // its tab; a miss gives -1, which becomes null and leaves no tab bold. For example, with
        // items A, B, C, a separate copy of B selects position 1.
        selectedPosition = items.indexOfFirst { it.uuid == category.uuid }.takeIf { it >= 0 }
        notifyDataSetChanged()
        return selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TabHolder(TextView(parent.context).apply {
        // Padding is given in raw pixels, not dp.
        setPadding(32, 24, 32, 24)
    })

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val category = items[position]
        holder.text.text = category.name
        // Every bind sets the typeface both ways, because a recycled holder keeps the bold of the
        // row it showed before.
        holder.text.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        // The click listener is set again on each bind, so a recycled tab reports the category it
        // shows now.
        holder.text.setOnClickListener { onClick(category) }
    }

    class TabHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

/** The lower categories' strip. */
class SubCategoryTabAdapter : CategoryTabAdapter() {
    /**
     * Same as select, but the position select returns is dropped.
     */
    fun selectCategory(category: ItemCategory) {
        select(category)
    }
}
