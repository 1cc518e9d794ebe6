/*
 * Shows a combo deal's groups in a vertical list built entirely in code, one row per
 * GroupComboItem with its name, picked product and a Remove label. Remove clears the group's form
 * in place, redraws that row and then calls onRemoveClick. A row tap passes a fresh
 * IComboGroupItem view of the group to onItemClick. The adapter attaches itself to the
 * RecyclerView it is given.
 */
package com.vallaro.menu.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.model.menu.ComboDetailGroup
import com.vallaro.menu.model.combo.GroupComboItem

/** A deal's group as its row shows it: the group and how many products it offers. */
interface IComboGroupItem {
    val detail: ComboDetailGroup
    val itemCount: Int
}

/**
 * The deal's groups, one row each: the group's name and the product picked for it; a tap opens the group
 * ([onItemClick]), "Remove" clears the pick ([onRemoveClick] after).
 */
open class ComboAdapter(view: RecyclerView) : RecyclerView.Adapter<ComboAdapter.GroupHolder>() {
    /**
     * A null list shows no rows. Setting it does not notify, so callers refresh the adapter
     * themselves.
     */
    var groups: List<GroupComboItem>? = null
    var isPriceByHighest = false
    var onItemClick: (IComboGroupItem) -> Unit = {}
    var onRemoveClick: () -> Unit = {}

    /**
     * Attaches itself to the given view on construction, replacing any layout manager or adapter
     * there.
     */
    init {
        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = this
    }

    override fun getItemCount() = groups?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 24, 32, 24)
        }
        return GroupHolder(row)
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        // getItemCount is 0 while groups is null, so binding happens only after a list is set.
        val group = groups!![position]
        holder.name.text = group.detail.name
        // A group with no form shows an empty pick and hides Remove.
        val picked = group.form?.menuItem
        holder.picked.text = picked?.name.orEmpty()
        holder.remove.visibility = if (picked != null) View.VISIBLE else View.GONE
        holder.remove.setOnClickListener {
            // Clears the pick on the shared GroupComboItem itself, so anyone holding that group
            // sees the change.
            group.form = null
            notifyItemChanged(holder.adapterPosition)
            onRemoveClick()
        }
        holder.itemView.setOnClickListener {
            onItemClick(object : IComboGroupItem {
                override val detail = group.detail
                // A group whose items list is null reports 0.
                override val itemCount = group.detail.items?.size ?: 0
            })
        }
    }

    class GroupHolder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        /**
         * name and picked split the spare width equally, with weight 1 each, while Remove keeps
         * its own width.
         */
        val name = TextView(row.context).also { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        val picked = TextView(row.context).also { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        val remove = TextView(row.context).also { it.text = "Remove"; row.addView(it) }
    }
}
