/*
 * Backs one page of the order menu. loadMenu fetches a whole menu and keeps only this page's
 * category items, preceded by half-half entries when asked. The rolo block is rebuilt by
 * setRoloState from the sign-in state, the last order kept by ShoppingCart, and roloItems.
 * checkLastCart fills roloItems, and addRoloItemsToCart sends the selected items as one cart
 * request and then closes the block. All requests run on the io scheduler, report on the main
 * thread and are disposed of in onCleared.
 */
package com.vallaro.menu.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.category.CategoryBundleParam
import com.vallaro.core.data.model.checkout.CartDetailContainData
import com.vallaro.core.data.model.checkout.CheckLastCartRequest
import com.vallaro.core.data.model.menu.AddRoloItemsRequestBuilder
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.data.model.menu.MenuRequestBuilder
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.menu.model.rolo.RoloMainItem
import com.vallaro.menu.model.rolo.RoloRow
import com.vallaro.menu.repository.MenuRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.MessageException
import unnamed.ShoppingCart

/**
 * One page of the order menu: the items of its category (loaded with its parent's menu), the party-size
 * filter, the item to open, and the last-order ("rolo") block.
 */
class OrderMenuViewPagerViewModel(
    val appContext: Context,
    val menuRepository: MenuRepository,
    val orderState: OrderTransactionManager,
    private val sessionManager: SessionManager,
    val configManager: MenuConfigManager,
) : AbstractViewModel() {
    val itemCategory = MutableLiveData<CategoryBundleParam>()
    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val menuItems = MutableLiveData<List<Any>>()
    val openMenuItem = MutableLiveData<MenuItem?>()
    val errorMessage = MutableLiveData<MessageException?>()

    val roloStates = RoloStates
    /**
     * Starts closed, and the init block builds the block that matches this state.
     */
    val roloState = MutableLiveData(RoloStates.CLOSED)
    /** The order checkout saved last: the block offers its cart again. */
    private val lastOrder = ShoppingCart.getInstance().lastOrder
    /**
     * Null when no order was kept, which keeps the block empty.
     */
    val lastCartUuid = MutableLiveData<String?>(lastOrder?.cartUuid)
    /**
     * Filled by checkLastCart; only RoloMainItem entries count when adding to the cart.
     */
    var roloItems: List<Any>? = null

    /** The block at the top of the page, for a signed-in user with a placed order: header, checked lines, button. */
    val roloBlock = MutableLiveData<List<Any>>()
    val partySizeFilter = PartySizeFilter(menuItems, roloBlock)

    private val disposables = CompositeDisposable()

    /**
     * A non-null disposition counts as localised.
     */
    fun isLocalised(): Boolean = orderState.disposition != null

    fun isLoggedIn(): Boolean = sessionManager.isUserLoggedIn()

    fun getTrackingName(): String = itemCategory.value?.slug.orEmpty()

    /**
     * Runs job right away on the calling thread.
     */
    fun execute(job: () -> Unit) = job()

    fun setRoloState(state: String) {
        roloState.value = state
        // E.g. signed in with a last cart: CLOSED gives the header only, OPENED or CHECKING gives
        // the header and button rows, and CHECKED gives the header, the checked lines and the
        // button; signed out or with no last cart, the list is empty.
        roloBlock.value = if (!isLoggedIn() || lastCartUuid.value == null) emptyList()
        else listOf(RoloRow(false, state, lastOrder?.orderNumber)) +
            (if (state == RoloStates.CHECKED) roloItems.orEmpty() else emptyList()) +
            (if (state == RoloStates.CLOSED) emptyList() else listOf(RoloRow(true, state, null)))
    }

    /**
     * Placed after the properties setRoloState reads, since Kotlin runs initializers in file order
     * and an earlier init would find them unset.
     */
    init {
        setRoloState(RoloStates.CLOSED)
    }

    /**
     * Loads the items of the category [uuid]: the menu of its parent (or itself) is loaded and kept, and the
     * page shows the items listed in [uuid], after the half-half entries of [showHalfHalf].
     */
    fun loadMenu(showHalfHalf: Boolean, uuid: String, parentUuid: String?, isForeLoadMenu: Boolean) {
        // The parent's menu is requested when there is one; an empty or null parentUuid uses uuid
        // itself.
        val request = MenuRequestBuilder(orderState).build(if (parentUuid.isNullOrEmpty()) uuid else parentUuid)
        // The full-page spinner only shows before the first list; later loads keep the list and
        // rely on isRefreshing.
        if (menuItems.value == null) isLoading.value = true
        disposables.add(
            menuRepository.getMenu(request, !orderState.isAdvanceOrder(), isForeLoadMenu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    isLoading.value = false
                    isRefreshing.value = false
                }
                .subscribe({ items ->
                    val halves = if (showHalfHalf) itemCategory.value?.halfHalfItems.orEmpty() else emptyList()
                    // E.g. two half-half entries, plus items of categories A and B with uuid A,
                    // give the two entries followed by A's items.
                    menuItems.value = halves + items.filter { it.categoryUuid == uuid }
                }, ::handleError)
        )
    }

    /** Asks which lines of the last cart the menu still has; they make the rolo block. */
    fun checkLastCart(request: CheckLastCartRequest) {
        disposables.add(
            menuRepository.checkLastCart(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lines ->
                    roloItems = lines.mapIndexed { index, line -> RoloMainItem(index, line) }
                    // CHECKED shows the returned lines between the header and the button.
                    setRoloState(RoloStates.CHECKED)
                }, {
                    // On failure the block falls back to OPENED: header and button, without lines.
                    setRoloState(RoloStates.OPENED)
                    handleError(it)
                })
        )
    }

    /** Adds the chosen lines of the last cart to the current cart. */
    fun addRoloItemsToCart() {
        val chosen: List<CartDetailContainData> =
            roloItems.orEmpty().filterIsInstance<RoloMainItem>().filter { it.isSelected == true }.map { it.line }
        // When nothing is chosen, no request is sent and the block stays as it is.
        if (chosen.isEmpty()) return
        val request = AddRoloItemsRequestBuilder(orderState.cartId, orderState.disposition, chosen).build()
        disposables.add(
            orderState.addToCart(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setRoloState(RoloStates.CLOSED) }, ::handleError)
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    /** The rolo block's states. */
    object RoloStates {
        /**
         * These strings are compared by setRoloState; any other string is treated like OPENED or
         * CHECKING, giving header and button.
         */
        const val CLOSED = "closed"
        const val OPENED = "opened"
        const val CHECKING = "checking"
        const val CHECKED = "checked"

        fun opened() = OPENED
        fun checking() = CHECKING
    }
}
