/*
 * Keeps one VariantForm per item and sends it to the cart as a new line or, when a cart line is
 * being edited, as an update to that line. Editing begins with loadCartItem, which stores the line
 * and replaces the form with one built from the fetched product and the line. Requests run on the
 * io scheduler and report on the main thread. Success tracks the add and closes the screen, while
 * failure goes to errorEvent. Tracking events carry the item mapped by trackingMapper with the
 * last category name given.
 */
package com.vallaro.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.mapper.cart.CartItem
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.menu.model.variant.VariantForm
import com.vallaro.menu.repository.MenuRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsTracker
import unnamed.EventLiveData
import unnamed.TrackingMapper

/**
 * The variant screen: a form for the item's sizes, added to the cart (POST /carts/items) or handed to a combo; for an
 * edited cart line, the form of the line's size and quantity, which updates the line.
 */
class CustomVariantViewModel(
    private val orderManager: OrderTransactionManager,
    @JvmField val tracker: AnalyticsTracker,
    private val menuRepository: MenuRepository
) : AbstractViewModel() {
    @JvmField val variantForm = MutableLiveData<VariantForm>()
    @JvmField val menuItemData = MutableLiveData<MenuItem?>()
    @JvmField val closeEvent = EventLiveData<Unit>()
    @JvmField val trackingMapper = TrackingMapper()

    /** The edited cart line ([loadCartItem]). */
    @JvmField var cartItem: CartItem? = null

    /**
     * Set by loadMenuItem and used by every tracking event; it is empty until then.
     */
    private var categoryName: String = ""
    private val disposables = CompositeDisposable()

    /**
     * Shares the pizza screen's limit of 99.
     */
    fun getMaxQuantity(): Int = CustomPizzaViewModel.MAX_QUANTITY

    fun loadMenuItem(item: MenuItem, categoryName: String?, categoryId: String?, productName: String?) {
        this.categoryName = categoryName.orEmpty()
        // A repeated call for the same item keeps the current form and its picks, while any other
        // item starts a fresh form.
        if (variantForm.value?.item !== item) {
            variantForm.value = VariantForm(item)
        }
    }

    /** Edits [cartItem]: its product is loaded and its form made in the line's size and quantity. */
    fun loadCartItem(cartItem: CartItem) {
        this.cartItem = cartItem
        // When the line has no products, only cartItem is stored and no form is built.
        val uuid = cartItem.products?.firstOrNull()?.productUuid ?: return
        disposables.add(menuRepository.getMenuItem(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ item ->
                menuItemData.value = item
                // Replaces any form loadMenuItem made, so the edited line's choices win.
                variantForm.value = VariantForm(item, cartItem)
            }, { errorEvent.value = it }))
    }

    fun onAddMore(item: MenuItem, categoryName: String?) = track("add_more", item, categoryName)

    fun addToBasket(categoryName: String?, source: String?) {
        val form = variantForm.value ?: return
        val line = cartItem
        // An update keyed by the line's id when a line is stored; otherwise an add to the current
        // cart and disposition.
        val submit = if (line == null) orderManager.addToCart(form.buildRequest(orderManager.cartId, orderManager.disposition))
            else orderManager.updateCartItem(form.buildUpdateRequest(orderManager, line.id))
        disposables.add(submit
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                track("add_to_cart", form.item, categoryName, source)
                closeEvent.value = Unit
            }, { errorEvent.value = it }))
    }

    /**
     * Labels are joined with single spaces and nulls become empty, e.g. add_to_cart with 'Drinks'
     * and null gives 'Drinks '.
     */
    private fun track(event: String, item: MenuItem, vararg labels: String?) =
        tracker.logEvent(mapOf("event" to event, "item" to trackingMapper.toTrackingProduct(item, categoryName, null),
            "label" to labels.joinToString(" ") { it.orEmpty() }))

    override fun onCleared() {
        disposables.clear()
    }
}
