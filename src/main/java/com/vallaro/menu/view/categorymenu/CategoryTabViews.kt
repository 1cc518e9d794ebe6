/*
 * Shows category tabs as a horizontal RecyclerView inside a FrameLayout, either for the main
 * categories or for the lower categories of a main one. The base strip owns the list and reaches
 * selection and clicks only through the adapter each subclass supplies as tabs. Each subclass also
 * attaches that same adapter to the list.
 */
package com.vallaro.menu.view.categorymenu

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.model.category.ItemCategory
import unnamed.CategoryTabAdapter
import unnamed.SubCategoryTabAdapter

/** A horizontal strip of category tabs. */
abstract class CategoryTabStrip(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    protected val list = RecyclerView(context).apply {
        // Left-to-right and not reversed, so position 0 is the first tab at the start edge.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    init {
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    protected abstract val tabs: CategoryTabAdapter

    fun getSelectedTabPosition(): Int? = tabs.selectedPosition

    fun setOnItemCategoryClickListener(listener: (ItemCategory) -> Unit) {
        tabs.onClick = listener
    }

    /** Selects [category]'s tab and scrolls it into view. */
    protected fun focus(category: ItemCategory) {
        // select gives the tab's position, or null when the category has no tab, and in that case
        // the list is left where it is.
        tabs.select(category)?.let { list.scrollToPosition(it) }
    }
}

/** The main categories' tabs. */
class MainCategoryTabView(context: Context, attrs: AttributeSet?) : CategoryTabStrip(context, attrs) {
    @JvmField val adapter = CategoryTabAdapter()
    override val tabs: CategoryTabAdapter get() = adapter

    init {
        // The adapter is attached here and not in the base init, because the base class's init
        // runs before this class's adapter property is set.
        list.adapter = adapter
    }

    fun setScrollToStartChild(category: ItemCategory) = focus(category)
}

/** The lower categories' tabs of the selected main category. */
class SubCategoryTabView(context: Context, attrs: AttributeSet?) : CategoryTabStrip(context, attrs) {
    @JvmField val adapter = SubCategoryTabAdapter()
    override val tabs: CategoryTabAdapter get() = adapter

    init {
        list.adapter = adapter
    }

    fun setItemCategoryFocus(category: ItemCategory) = focus(category)
}
