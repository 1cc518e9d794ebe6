/*
 * Holds the home screen's state as LiveData and loads it with RxJava. Work runs on the io
 * scheduler and results are set on the main thread. Every subscription is kept in one
 * CompositeDisposable that onCleared empties. initiate builds the card list from the current
 * values, then loads categories, deals and the reward banner together. Processing orders are
 * loaded per customer id, and reloadOnResume compares the id now in the session with the one last
 * loaded to decide whether to load again.
 */
package unnamed

import com.vallaro.order_transaction.repository.OrderRepository
import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.category.Category
import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.data.model.order_time.OpeningMenuParam
import com.vallaro.core.data.model.user.User
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.repository.ConfigRepository
import com.vallaro.extra.model.Banner
import com.vallaro.extra.v2.home.HomeRepository
import com.vallaro.order_transaction.model.dto.OrderDataDto
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

/**
 * The home screen's data: its cards (loaded from the backend), the customer's processing orders behind the
 * order-tracker entry point, and the events that open other screens (each given once, see [EventLiveData]).
 */
class HomeViewModel(
    val sessionManager: SessionManager,
    val tracker: AnalyticsTracker,
    private val repository: HomeRepository,
    private val configRepository: ConfigRepository,
    private val orderRepository: OrderRepository,
    private val orderManager: OrderTransactionManager
) : AbstractViewModel() {

    /** The stored login the user is read from (the one session). */
    val preferences: SessionManager
        get() = sessionManager

    /**
     * Same instance as sessionManager and preferences.
     */
    val userManager: SessionManager
        get() = sessionManager

    /**
     * True from the start of the home load in initiate until that load ends in any way, as
     * doFinally sets it back.
     */
    val loadingState = MutableLiveData<Boolean>()
    val homeItems = MutableLiveData<List<Any>>()
    val userLiveData = MutableLiveData<User?>()

    /** The current disposition (chosen on the localisation screens, held by the order). */
    val dispositionLiveData = MutableLiveData<Disposition?>()

    /** A localisation problem to tell (set by the localisation screens). */
    val localiseErrorData = MutableLiveData<String?>()
    val categoriesLiveData = MutableLiveData<List<Category>>()
    val dealsLiveData = MutableLiveData<List<Banner>>()
    val hutRewardsBannerLiveData = MutableLiveData<Banner?>()

    /** The bar of an order being tracked (shown by the order screens). */
    val orderTrackerVisibility = MutableLiveData<Boolean>()
    val orderTrackerEntryPointVisibility = MutableLiveData<Boolean>()

    val deliveryClickEvent = EventLiveData<OpeningMenuParam?>()
    val collectionClickEvent = EventLiveData<OpeningMenuParam?>()
    val openMenuEvent = EventLiveData<OpeningMenuParam?>()
    val searchQueryEvent = EventLiveData<String>()
    val spinAndGetEvent = EventLiveData<String>()
    val menuNavigationEvent = EventLiveData<OpeningMenuParam?>()
    val menuRestoreEvent = EventLiveData<OpeningMenuParam?>()
    val orderTrackerEvent = EventLiveData<OrderDataDto>()
    val orderDetailsEvent = EventLiveData<OrderDataDto>()
    val driverTrackerUrlEvent = EventLiveData<String>()
    val multipleOrdersEvent = EventLiveData<Unit>()
    val locationChangedEvent = EventLiveData<Boolean>()

    /** Where the menu opens after a disposition is chosen (null: at its start). */
    var openingMenuParam: OpeningMenuParam? = null

    /** The customer's processing orders, once loaded (null for a guest). */
    var processingOrders: List<OrderDataDto>? = null

    private val disposables = CompositeDisposable()
    /**
     * The customer id of the last order load, null for a guest. reloadOnResume compares against
     * it.
     */
    private var ordersLoadedFor: String? = null

    fun isUserLoggedIn(): Boolean = sessionManager.isUserLoggedIn()

    /** Shows the home's cards (with what is known so far), then loads categories, deals and the reward banner. */
    fun initiate() {
        dispositionLiveData.value = orderManager.disposition
        // A card whose data is still null is built as loading. On a first call categoriesLiveData
        // has no value, so CategoriesItem gets isLoading true.
        homeItems.value = listOf(
            UserItem(sessionManager.getUser(), sessionManager.hasLoyalty()),
            DispositionItem(dispositionLiveData.value, isUserLoggedIn()),
            LocaliseErrorItem(localiseErrorData.value),
            CategoriesItem(categoriesLiveData.value, categoriesLiveData.value == null),
            DealsItem(dealsLiveData.value, dealsLiveData.value == null),
            HutRewardsItem(hutRewardsBannerLiveData.value)
        )
        loadingState.value = true
        // zip waits for all three requests. If any of them fails, none of the three values is set
        // and the error goes to handleError.
        disposables.add(
            Single.zip(
                repository.getCategories(),
                repository.getBanners(BANNERS_DEALS),
                repository.getBanners(BANNERS_HUT_REWARDS),
                Function3 { categories: List<Category>, deals: List<Banner>, hutRewards: List<Banner> ->
                    Triple(categories, deals, hutRewards.firstOrNull())
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingState.value = false }
                .subscribe({ (categories, deals, hutRewards) ->
                    categoriesLiveData.value = categories
                    dealsLiveData.value = deals
                    // The first banner of the reward list, or null when that list was empty.
                    hutRewardsBannerLiveData.value = hutRewards
                }, ::handleError)
        )
    }

    /** Loads the backend's settings, which the web pages read later. */
    fun loadConfig() {
        // The settings load runs on the io scheduler. Success needs no action, and a failure goes
        // to handleError.
        disposables.add(
            Completable.fromAction { configRepository.loadConfig() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::handleError)
        )
    }

    /** A banner that links to a page hands its address on to be opened. */
    fun openBanner(position: Int?, banner: Banner) {
        val url = banner.url?.mobile
        // Only a non-null mobile link that ViewUtils.hasText accepts is sent, on searchQueryEvent.
        if (url != null && ViewUtils.hasText(url)) searchQueryEvent.value = url
    }

    /** Loads the logged-in customer's processing orders; the entry point shows while there are some. */
    fun fetchOrderTrackerEntryPoint() {
        val customerId = sessionManager.customerId
        // Recorded before the request, so reloadOnResume does not load again for this id, even
        // while the request is running or after it has failed.
        ordersLoadedFor = customerId
        // A guest has no orders, so the list is cleared and the entry point hidden without a
        // request.
        if (customerId == null) {
            processingOrders = null
            orderTrackerEntryPointVisibility.value = false
            return
        }
        disposables.add(
            orderRepository.getProcessingOrders(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ orders ->
                    processingOrders = orders
                    // An empty list hides the entry point; for example, two processing orders show
                    // it.
                    orderTrackerEntryPointVisibility.value = orders.isNotEmpty()
                }, ::handleError)
        )
    }

    /** Back on home: a login or logout done elsewhere loads the entry point's orders again. */
    fun reloadOnResume() {
        // For example, the last load was for a guest (null) and the user has since logged in, so
        // the ids differ and the orders load.
        if (sessionManager.customerId != ordersLoadedFor) fetchOrderTrackerEntryPoint()
    }

    /** The session's cart count, 0 for a new session, so that the toolbar's badge has a state to show. */
    fun restoreSavedCart() {
        // Only a missing count is set; an existing count is kept.
        if (sessionManager.cartData.value == null) sessionManager.cartData.value = 0
    }

    override fun onCleared() {
        // Disposes the pending loads, so no callback sets LiveData after the ViewModel is gone.
        disposables.clear()
    }

    private companion object {
        /**
         * Banner group keys passed to getBanners.
         */
        const val BANNERS_DEALS = "deals"
        const val BANNERS_HUT_REWARDS = "hut_rewards"
    }
}
