/*
 * Binds one CheckBox per party-size selector, and the selector, not the CheckBox, holds the
 * selection state. A tap toggles the selector and passes its new state to onItemToggle.
 * updateSelection rebinds every row so the boxes follow selectors changed elsewhere.
 */
package com.vallaro.menu.view.fragment

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.model.menu.partysize.PartySizeSelector

/** The party-size chips of a menu page: a tap toggles the size and tells [onItemToggle]. */
class PartySizeAdapter : RecyclerView.Adapter<PartySizeAdapter.ChipHolder>() {
    /**
     * Assigning a new list does not redraw the rows by itself; notifying the adapter is up to the
     * caller.
     */
    var items: List<PartySizeSelector> = emptyList()
    var onItemToggle: (Boolean, PartySizeSelector) -> Unit = { _, _ -> }

    /** Shows each chip's selection as it stands. */
    fun updateSelection() {
        notifyItemRangeChanged(0, items.size)
    }

    /**
     * Each row is a plain CheckBox made in code, and there is only one view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChipHolder(CheckBox(parent.context))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val size = items[position]
        // The old listener is cleared first, because on a recycled box it would otherwise fire on
        // the isChecked change below and toggle the previous selector.
        holder.chip.setOnCheckedChangeListener(null)
        holder.chip.text = size.value.name
        holder.chip.isChecked = size.isSelected
        // The checked value passed in is ignored; the selector's toggle decides the new state,
        // which is then reported.
        holder.chip.setOnCheckedChangeListener { _, _ ->
            size.toggle()
            onItemToggle(size.isSelected, size)
        }
    }

    class ChipHolder(val chip: CheckBox) : RecyclerView.ViewHolder(chip)
}
