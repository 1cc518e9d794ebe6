/*
 * Lists a product's VariantSize choices as checkable rows built in code, each showing name and
 * formatted price. A tap marks exactly that size selected in the shared list, rebinds every row so
 * the old check clears, and then reports the size. The adapter attaches itself to the given
 * RecyclerView.
 */
package com.vallaro.menu.view.adapter

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.menu.R
import com.vallaro.menu.model.variant.VariantSize
import unnamed.NumberExtensions

/** A product's sizes, one checkable row each (name and price, the picked one marked); a tap selects that size only ([onSizeSelected] after). */
class ItemSizeAdapter(view: RecyclerView) : RecyclerView.Adapter<ItemSizeAdapter.SizeHolder>() {
    /**
     * JvmField gives Java callers direct field access. A null list shows no rows, and setting it
     * does not notify.
     */
    @JvmField var sizes: List<VariantSize>? = null
    @JvmField var onSizeSelected: (VariantSize) -> Unit = {}

    init {
        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = this
    }

    override fun getItemCount() = sizes?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SizeHolder(CheckedTextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(32, 24, 32, 24)
        setBackgroundResource(R.drawable.bg_item_size)
    })

    override fun onBindViewHolder(holder: SizeHolder, position: Int) {
        val size = sizes!![position]
        // A null name shows as empty, followed by two spaces and NumberExtensions.formatPrice of
        // the size's price.
        holder.row.text = "${size.value.name.orEmpty()}  ${NumberExtensions.formatPrice(size.price)}"
        holder.row.isChecked = size.isSelected
        holder.row.setOnClickListener {
            // Compares by identity, so only the tapped instance is selected, even if another size
            // is equal to it.
            sizes?.forEach { it.isSelected = it === size }
            // All rows are rebound so the previously checked row is cleared.
            notifyDataSetChanged()
            onSizeSelected(size)
        }
    }

    class SizeHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)
}
