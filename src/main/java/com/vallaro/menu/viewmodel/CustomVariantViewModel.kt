package com.vallaro.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.mapper.cart.CartItem
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.menu.model.variant.VariantForm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsTracker
import unnamed.EventLiveData
import unnamed.TrackingMapper

/** The variant screen: a form for the item's sizes, added to the cart (POST /carts/items) or handed to a combo. */
class CustomVariantViewModel(
    private val orderManager: OrderTransactionManager,
    @JvmField val tracker: AnalyticsTracker
) : AbstractViewModel() {
    @JvmField val variantForm = MutableLiveData<VariantForm>()
    @JvmField val menuItemData = MutableLiveData<MenuItem?>()
    @JvmField val closeEvent = EventLiveData<Unit>()
    @JvmField val trackingMapper = TrackingMapper()

    /** The edited cart line (issue 9 loads it). */
    @JvmField var cartItem: CartItem? = null

    private var categoryName: String = ""
    private val disposables = CompositeDisposable()

    fun getMaxQuantity(): Int = CustomPizzaViewModel.MAX_QUANTITY

    fun loadMenuItem(item: MenuItem, categoryName: String?, categoryId: String?, productName: String?) {
        this.categoryName = categoryName.orEmpty()
        if (variantForm.value?.item !== item) {
            variantForm.value = VariantForm(item)
        }
    }

    fun loadCartItem(cartItem: CartItem) {
        this.cartItem = cartItem
    }

    fun onAddMore(item: MenuItem, categoryName: String?) = track("add_more", item, categoryName)

    fun addToBasket(categoryName: String?, source: String?) {
        val form = variantForm.value ?: return
        disposables.add(orderManager.addToCart(form.buildRequest(orderManager.cartId, orderManager.disposition))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                track("add_to_cart", form.item, categoryName, source)
                closeEvent.value = Unit
            }, { errorEvent.value = it }))
    }

    private fun track(event: String, item: MenuItem, vararg labels: String?) =
        tracker.logEvent(mapOf("event" to event, "item" to trackingMapper.toTrackingProduct(item, categoryName, null),
            "label" to labels.joinToString(" ") { it.orEmpty() }))

    override fun onCleared() {
        disposables.clear()
    }
}
