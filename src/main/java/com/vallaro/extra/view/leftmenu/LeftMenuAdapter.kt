/*
 * Rebinds every row whenever items is replaced, and reads selectedType afresh on each bind.
 * Whoever changes the selected type must therefore also ask the adapter to redraw. Each row's
 * title is a string resource, resolved at bind time.
 */
package com.vallaro.extra.view.leftmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.extra.R
import com.vallaro.extra.databinding.ItemLeftMenuBinding

/** The left menu's rows; a tap hands the entry to [onPick], and the entry of [selectedType] shows selected. */
class LeftMenuAdapter(
    private val selectedType: () -> Int,
    private val onPick: (LeftMenuItem) -> Unit
) : RecyclerView.Adapter<LeftMenuAdapter.Holder>() {
    var items: List<LeftMenuItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemLeftMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_left_menu, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setTitle(holder.itemView.context.getString(item.title))
        holder.binding.setSelected(item.type == selectedType())
        /**
         * Applies both setters at once rather than on the next frame, so a recycled row never
         * shows the previous entry's title or mark.
         */
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onPick(item) }
    }

    override fun getItemCount(): Int = items.size
}
