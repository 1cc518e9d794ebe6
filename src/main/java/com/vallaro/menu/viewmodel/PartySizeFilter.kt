package com.vallaro.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.data.model.menu.partysize.PartySizeSelector

/**
 * The party-size chips of a menu page: the sizes its items have; the items shown are those of the chosen
 * sizes (all while none is chosen; a reload keeps the choice), under the page's [block] (the last order's),
 * which no size hides.
 */
class PartySizeFilter(menuItems: LiveData<List<Any>>, private val block: LiveData<List<Any>>) {
    val partySizes = MutableLiveData<List<PartySizeSelector>>(emptyList())
    private val items = menuItems
    val filteredMenuItems = MediatorLiveData<List<Any>>().apply {
        addSource(menuItems) { list ->
            val names = list.filterIsInstance<MenuItem>().flatMap { it.attributes.orEmpty() }
                .mapNotNull { it.name }.distinct()
            val chosen = partySizes.value.orEmpty().filter { it.isSelected }.map { it.value.name }
            partySizes.value = names.map { name ->
                PartySizeSelector(list.filterIsInstance<MenuItem>().flatMap { it.attributes.orEmpty() }
                    .first { it.name == name }).apply { isSelected = name in chosen }
            }
            applyFilter()
        }
        addSource(block) { applyFilter() }
    }

    fun applyFilter() {
        val chosen = partySizes.value.orEmpty().filter { it.isSelected }.map { it.value.name }
        val list = items.value ?: return
        filteredMenuItems.value = block.value.orEmpty() + if (chosen.isEmpty()) list else list.filter { item ->
            item is MenuItem && item.attributes.orEmpty().any { it.name in chosen }
        }
    }
}
