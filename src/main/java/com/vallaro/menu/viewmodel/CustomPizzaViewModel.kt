/*
 * Builds the pizza form anew each time a crust and size pair is posted to selectedCrustAndSize,
 * carrying over the quantity and, when editing a cart line, that line's toppings. Editing starts
 * with processCartItem, which stores the line and loads its product into cartMenuItem for the
 * screen to turn into a crust and size pick. doSubmit then adds the form as a new line or updates
 * the stored one, tracks the add and closes the screen. The up-sale counter holds how often the
 * dearer-crust dialog may still be offered, and all tracking is tagged with the product-details
 * section.
 */
package com.vallaro.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.mapper.cart.CartItem
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.menu.model.curstnsize.CrustAndSize
import com.vallaro.menu.model.topping.DefaultPizzaForm
import com.vallaro.menu.model.topping.PizzaForm
import com.vallaro.menu.repository.MenuRepository
import com.vallaro.menu.view.fragment.CustomPizzaFragmentParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsTracker
import unnamed.EventLiveData

/**
 * The pizza screen: a form for the item in the picked crust and size (the default one first), added to the cart
 * (POST /carts/items) or handed back to a combo; for an edited cart line, the form starts as the line and updates it.
 */
class CustomPizzaViewModel(
    private val orderManager: OrderTransactionManager,
    private val tracker: AnalyticsTracker,
    private val menuRepository: MenuRepository
) : AbstractViewModel() {
    val pizzaForm = MutableLiveData<PizzaForm>()
    val closeEvent = EventLiveData<Unit>()
    /**
     * Posting here is what rebuilds pizzaForm; the observer below runs for every value, even a
     * repeated one.
     */
    val selectedCrustAndSize = MutableLiveData<Pair<CrustAndSize, MenuItem>>()

    /** The item of the edited cart line ([processCartItem] loads it). */
    val cartMenuItem = MutableLiveData<MenuItem?>()
    var mParams: CustomPizzaFragmentParams? = null
    /**
     * Set once editing starts and never cleared here, so every later form and submit treats the
     * screen as editing that line.
     */
    var mCartItem: CartItem? = null

    /** How many more times the dearer-crust dialog is offered. */
    val upSaleCounter = UpSaleCounter()

    private val disposables = CompositeDisposable()
    /**
     * Quantity carries over from the current form first, else from the edited line, else it is 1;
     * e.g. quantity 3 on a medium form stays 3 after switching to large.
     */
    private val crustAndSizePicked = Observer<Pair<CrustAndSize, MenuItem>> { (layer, item) ->
        val quantity = pizzaForm.value?.quantity ?: mCartItem?.quantity ?: 1
        pizzaForm.value = DefaultPizzaForm(item, layer).also {
            it.quantity = quantity
            // Toppings are restored on every rebuild, but only apply when the pick matches the
            // line's size and crust.
            restoreToppings(it)
        }
    }

    init {
        // observeForever has no owner, hence the removal in onCleared.
        selectedCrustAndSize.observeForever(crustAndSizePicked)
    }

    /**
     * E.g. 'product-details.' followed by the item name, or just 'product-details.' when there is
     * no form yet.
     */
    fun screenName(): String = "product-details." + pizzaForm.value?.item?.name.orEmpty()

    /** A new item: the dearer-crust offer is made once for it (the form comes with its crust and size pick). */
    fun upsaleCrust(menuItem: MenuItem, categoryName: String, comboName: String, comboSlug: String) {
        // When called again for the item already in the form, it neither resets the offer nor
        // tracks a second view.
        if (pizzaForm.value?.item === menuItem) return
        upSaleCounter.remaining = 1
        track("view_item", menuItem.name, categoryName, comboName, comboSlug)
    }

    /** Edits [cartItem]: its product is loaded, forms start at its quantity, and with its toppings in its size and crust. */
    fun processCartItem(cartItem: CartItem) {
        mCartItem = cartItem
        // A line without products stops here after being stored, so cartMenuItem stays unset.
        val uuid = cartItem.products?.firstOrNull()?.productUuid ?: return
        disposables.add(menuRepository.getMenuItem(uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cartMenuItem.value = it }, { errorEvent.value = it }))
    }

    /** The edited line's toppings on [form] when it is the line's product in the line's size and crust. */
    private fun restoreToppings(form: PizzaForm) {
        val line = mCartItem?.products?.firstOrNull { it.productUuid == form.item.uuid } ?: return
        // firstUuid and secondUuid are compared with the size's and crust's uuids; any mismatch,
        // such as switching from the line's medium to large, keeps the new form's defaults.
        if (line.firstUuid != form.layer.size?.uuid || line.secondUuid != form.layer.crust?.uuid) return
        // Each extra id is sought among extras, then cheeses, then sauces, moving on when the
        // earlier step yields null; an id found nowhere is skipped.
        line.toppings?.extra?.forEach { id ->
            form.extras.firstOrNull { it.id == id }?.let { form.addToYour(it) }
                ?: form.cheeses.firstOrNull { it.id == id }?.let { form.selectCheese(it) }
                ?: form.sauces.firstOrNull { it.id == id }?.let { form.selectSauce(it) }
        }
        // Removals only touch toppings already in yours, and unknown ids are ignored.
        line.toppings?.remove?.forEach { id -> form.yours.firstOrNull { it.id == id }?.let { form.removeYour(it) } }
    }

    fun maxQuantity(): Int = MAX_QUANTITY

    fun trackViewItem(crustAndSize: CrustAndSize) = track("view_item", crustAndSize.toString())

    fun trackSelectItem(crustAndSize: CrustAndSize, screenName: String, section: String) =
        track("select_item", crustAndSize.toString(), screenName, section)

    fun saveComboMenuItem(menuItem: MenuItem, categoryName: String) = track("add_to_combo", menuItem.name, categoryName)

    fun trackAddMore(form: PizzaForm) = track("add_more", form.item.name)

    /**
     * Adds the form to the cart (an edited line: updates that line); [removeSaleUp]: the dearer-crust offer was
     * declined, it is not offered again.
     */
    fun doSubmit(categoryName: String, slug: String, removeSaleUp: Boolean) {
        val form = pizzaForm.value ?: return
        // Zero stops later offers for this view model; otherwise remaining keeps its value.
        if (removeSaleUp) upSaleCounter.remaining = 0
        val line = mCartItem
        // A stored cart line means an update keyed by its id; otherwise a new line goes into the
        // current cart and disposition.
        val submit = if (line == null) orderManager.addToCart(form.buildRequest(orderManager.cartId, orderManager.disposition))
            else orderManager.updateCartItem(form.buildUpdateRequest(orderManager, line.id))
        disposables.add(submit
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Tracked only after the request succeeds, and then the screen closes; a failure
                // goes to errorEvent and the screen stays open.
                track("add_to_cart", form.item.name, categoryName, slug)
                closeEvent.value = Unit
            }, { errorEvent.value = it }))
    }

    private fun track(event: String, vararg labels: String?) =
        tracker.logEvent(mapOf("event" to event, "label" to labels.joinToString(" ") { it.orEmpty() }, "section" to "product-details"))

    override fun onCleared() {
        selectedCrustAndSize.removeObserver(crustAndSizePicked)
        disposables.clear()
    }

    class UpSaleCounter {
        /**
         * Starts at one; upsaleCrust sets it to one again for each new item, and doSubmit sets it
         * to zero when the offer is declined.
         */
        var remaining: Int = 1
    }

    companion object {
        const val MAX_QUANTITY = 99
    }
}
