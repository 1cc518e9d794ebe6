/*
 * Loads a combo once per view model and keeps it in comboForm. It then puts into the combo the
 * products picked on other screens, which arrive through two app-wide events observed for the view
 * model's whole life. A fill that changes a group publishes that group's id, so only its row is
 * redrawn. Loading and adding to the cart both run on the io scheduler, report back on the main
 * thread and keep isLoading true while in flight. Every tracking event is tagged with the
 * deal-details section.
 */
package com.vallaro.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.event.AppEvent
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.menu.model.combo.ComboForm
import com.vallaro.menu.repository.MenuRepository
import com.vallaro.menu.view.adapter.IComboGroupItem
import com.vallaro.menu.view.fragment.ComboFragmentParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.AnalyticsTracker
import unnamed.EventLiveData

/**
 * The deal screen: loads the combo by its uuid, fills a group with the product the pizza or variant screen hands
 * back (AppEvent's addComboItemEvent and variantSelected) and adds the deal to the cart.
 */
class ComboViewModel(
    private val menuRepository: MenuRepository,
    private val orderManager: OrderTransactionManager,
    private val appEvent: AppEvent,
    private val tracker: AnalyticsTracker
) : AbstractViewModel() {
    val isLoading = MutableLiveData(false)
    val comboForm = MutableLiveData<ComboForm>()
    val changedGroupId = MutableLiveData<Int>()
    val addedToCart = EventLiveData<Unit>()
    val closeEvent = EventLiveData<Unit>()

    private lateinit var params: ComboFragmentParams
    private val disposables = CompositeDisposable()
    /**
     * Both events share this observer, and a null value or a pair with a null group id changes
     * nothing.
     */
    private val groupFilled = Observer<Pair<Int?, Any>?> { picked -> picked?.let { fill(it.first, it.second) } }

    init {
        // observeForever needs no lifecycle owner, so onCleared must remove this observer or the
        // events would keep the view model alive.
        appEvent.addComboItemEvent.observeForever(groupFilled)
        appEvent.variantSelected.observeForever(groupFilled)
    }

    fun setup(params: ComboFragmentParams) {
        // The params are stored even on a repeated call, because trackClickQuantity reads them;
        // until setup runs, that call fails on the lateinit.
        this.params = params
        // A form that is already loaded, as after a configuration change, is kept with its filled
        // groups rather than fetched again.
        if (comboForm.value != null) return
        isLoading.value = true
        // A failed load is reported and then closes the screen, since there is no combo to show.
        disposables.add(menuRepository.getMenuItem(params.uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribe({ comboForm.value = ComboForm(it) }, { handleError(it); closeEvent.value = Unit }))
    }

    /** The picked product goes into its group; the group's row is redrawn. */
    private fun fill(groupId: Int?, form: Any) {
        val combo = comboForm.value ?: return
        // The group is redrawn only when set returns true; a false result leaves changedGroupId as
        // it was.
        if (groupId != null && combo.set(groupId, form)) {
            changedGroupId.value = groupId
        }
    }

    fun addToCart() {
        val form = comboForm.value ?: return
        isLoading.value = true
        // The request uses the order manager's current cart id and disposition, and a failure goes
        // to errorEvent without closing the screen.
        disposables.add(orderManager.addToCart(form.buildRequest(orderManager.cartId, orderManager.disposition))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribe({ addedToCart.value = Unit }, { errorEvent.value = it }))
    }

    fun getSingleTypes(item: MenuItem) = item.singleTypes

    fun trackComboDetail(form: ComboForm) = track("view_item", form.item.name)

    fun trackAddToCart() = track("add_to_cart", comboForm.value?.item?.name)

    fun trackComboGroupClick(group: IComboGroupItem, item: MenuItem) = track("select_group", group.detail.name, item.name)

    fun trackOpenGroup(group: IComboGroupItem, screenName: String) = track("open_group", group.detail.name, screenName)

    fun trackClickQuantity(isIncrement: Boolean) = track(if (isIncrement) "increase" else "decrease", params.name)

    /**
     * Labels are joined with single spaces and nulls become empty, e.g. select_group with 'Sides'
     * and null gives the label 'Sides '.
     */
    private fun track(event: String, vararg labels: String?) =
        tracker.logEvent(mapOf("event" to event, "label" to labels.joinToString(" ") { it.orEmpty() }, "section" to "deal-details"))

    override fun onCleared() {
        appEvent.addComboItemEvent.removeObserver(groupFilled)
        appEvent.variantSelected.removeObserver(groupFilled)
        // clear disposes of requests still in flight, so their callbacks no longer touch the
        // LiveData.
        disposables.clear()
    }
}
