package com.vallaro.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.menu.ComboHalfHalfMenuItem
import com.vallaro.menu.model.curstnsize.CrustAndSize
import com.vallaro.menu.model.curstnsize.HalfHalfCrustSize
import com.vallaro.menu.model.topping.PizzaForm
import com.vallaro.menu.view.fragment.SelectCrushNSizeParams
import unnamed.ICrustSize

/**
 * The half-half crust & size screen (one per "half_half_scope"): the sizes of the half-half layers, the picked
 * crust and size and the two halves' forms. With no half-half layers it says half-half is not available.
 */
class SelectCrustNSizeViewModel : AbstractViewModel() {
    val selectedCrustSize = MutableLiveData<CrustAndSize?>()
    val showHalfHalfUnavailable = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<ICrustSize>>()
    val leftForm = MutableLiveData<PizzaForm?>()
    val rightForm = MutableLiveData<PizzaForm?>()

    fun setParams(params: SelectCrushNSizeParams, item: ComboHalfHalfMenuItem?) {
        val layers = item?.layers.orEmpty()
        if (layers.isEmpty()) {
            showHalfHalfUnavailable.value = false
            return
        }
        items.value = HalfHalfCrustSize.Companion.toSizeList(layers, item?.isHalfFullPrice == true)
    }
}
