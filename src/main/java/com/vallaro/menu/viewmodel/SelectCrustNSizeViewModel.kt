/*
 * Loads the half-half sizes for a category and publishes them as items, or sets
 * showHalfHalfUnavailable instead. setParams is the entry point: it builds the request from the
 * order state, runs it on an IO thread and publishes the answer on the main thread. onCleared
 * drops any request still running, so a late answer never reaches the LiveData.
 */
package com.vallaro.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.menu.ComboHalfHalfMenuItem
import com.vallaro.core.data.model.menu.MenuRequestBuilder
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.menu.model.curstnsize.CrustAndSize
import com.vallaro.menu.model.curstnsize.HalfHalfCrustSize
import com.vallaro.menu.model.topping.PizzaForm
import com.vallaro.menu.repository.MenuRepository
import com.vallaro.menu.view.fragment.SelectCrushNSizeParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.ICrustSize

/**
 * The half-half crust & size screen (one per "half_half_scope"): the sizes of the category's half-half layers
 * (GET /menu-layers?half_half=1), the picked crust and size and the two halves' forms. With no half-half layers
 * (or no half-half item) it says half-half is not available.
 */
class SelectCrustNSizeViewModel(
    private val menuRepository: MenuRepository,
    private val orderState: OrderTransactionManager
) : AbstractViewModel() {
    val selectedCrustSize = MutableLiveData<CrustAndSize?>()
    val showHalfHalfUnavailable = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<ICrustSize>>()
    val leftForm = MutableLiveData<PizzaForm?>()
    val rightForm = MutableLiveData<PizzaForm?>()
    private val disposables = CompositeDisposable()

    fun setParams(params: SelectCrushNSizeParams, item: ComboHalfHalfMenuItem?) {
        // Without a half-half item no request is made at all.
        if (item == null) {
            showHalfHalfUnavailable.value = true
            return
        }
        // The builder reads the current order from orderState. The half-half flag and, for lunch,
        // the lunch-only flag are set on its result before it is sent.
        val request = MenuRequestBuilder(orderState).build(params.categoryId)
        request.halfHalf = "1"
        if (params.lunch()) request.onlyLunch = 1
        disposables.add(menuRepository.getHalfHalfLayers(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ layers ->
                if (layers.isEmpty()) showHalfHalfUnavailable.value = true
                else items.value = HalfHalfCrustSize.Companion().toSizeList(layers, false)
            }, { handleError(it) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
