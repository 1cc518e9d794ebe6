/*
 * Shows the home screen as a RecyclerView of sectioned items, fed by HomeViewModel, with
 * CoreViewModel shared with the host for login data, game tickets and most tracking. The adapter
 * is built with click lambdas that either set LiveData events on the view model or call the host's
 * listeners directly. The observers wired in onViewCreated route those events to the host through
 * OnHomeNavigationListener and OnDispositionClickListener. Per-section LiveData observers patch
 * the matching item in the adapter's current list and notify only that position, instead of
 * replacing the list. Both host listeners are captured in onAttach and are always called
 * null-safely, so a context that implements neither makes those actions do nothing.
 */
package com.vallaro.extra.v2.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.vallaro.analytics.model.ItemTracking
import com.vallaro.common.listener.OnViewCartListener
import com.vallaro.common.manager.InternetMonitor
import com.vallaro.common.util.NetworkState
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.data.model.category.Category
import com.vallaro.core.data.model.order_time.OpeningMenuParam
import com.vallaro.core.data.remote.exception.NoInternetConnectionException
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.viewmodel.CoreViewModel
import com.vallaro.extra.R
import com.vallaro.extra.model.Banner
import com.vallaro.order_transaction.model.dto.OrderDataDto
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AndroidHelper
import unnamed.AppConfig
import unnamed.CartBadgeObserver
import unnamed.CategoriesItem
import unnamed.DealsItem
import unnamed.DispositionEvent
import unnamed.DispositionItem
import unnamed.FragmentHomeV2Binding
import unnamed.HomeAdapter
import unnamed.HomeViewModel
import unnamed.HutRewardsItem
import unnamed.ItemSpacingDecoration
import unnamed.LocaliseErrorItem
import unnamed.OnDispositionClickListener
import unnamed.OrderTrackerClickEvent
import unnamed.PromotionEvent
import unnamed.PromotionTrackingEvent
import unnamed.StringHelper
import unnamed.ToolBarType
import unnamed.ToolbarHeaderBackHandler
import unnamed.UserItem
import unnamed.ViewExtensions
import unnamed.orDefault
import unnamed.toJson

/**
 * Open so it can be subclassed; the layout, view model and toolbar padding are supplied to
 * BaseFragment through the overridden members.
 */
open class HomeFragment : BaseFragment<FragmentHomeV2Binding, HomeViewModel>() {
    /**
     * Created in setUpToolbar; it stays null until then.
     */
    private var mToolBarHandler: ToolbarHeaderBackHandler? = null
    /**
     * Set only in onAttach, and only when the attached context implements the interface; otherwise
     * every disposition callback below is dropped.
     */
    private var onDispositionClickListener: OnDispositionClickListener? = null
    /**
     * Obtained with sharedViewModel, so it is scoped to the host activity and shared with other
     * fragments there, unlike the fragment-scoped HomeViewModel.
     */
    private val coreViewModel: CoreViewModel by sharedViewModel()
    override val viewModel: HomeViewModel by viewModel()
    private var onHomeNavigationListener: OnHomeNavigationListener? = null
    /**
     * Injected by Koin and observed in observerLiveData to reload or report on connectivity
     * changes.
     */
    private val internetMonitor: InternetMonitor by inject()
    override var hasPaddingTopToolbar: Boolean = false
    /**
     * Built once, when the field is initialised; the lambdas read viewModel only when they run,
     * which is after the view exists. The callbacks are positional, so their order decides which
     * adapter action each one handles.
     */
    private var homeAdapter: HomeAdapter = HomeAdapter(
        {
            // Copies the current menu parameter into deliveryClickEvent; the observer in
            // observerLiveData tracks it and passes it to the host as JSON.
            viewModel.deliveryClickEvent.value = viewModel.openingMenuParam
            viewModel.tracker.logEvent(DispositionEvent("delivery"))
        },
        {
            viewModel.collectionClickEvent.value = viewModel.openingMenuParam
            viewModel.tracker.logEvent(DispositionEvent("collection"))
        },
        {
            // The change is tracked only after the user confirms the warning, or at once when the
            // warning is turned off in AppConfig.
            showWarningDialog {
                trackChangeDisposition()
            }
        },
        { category: Category? ->
            trackMenuItemBannerClick(category)
            // A null category opens the menu with no parameter; otherwise the category uuid,
            // turned into a string by orEmpty, picks the menu section.
            val param = category?.let { OpeningMenuParam(StringHelper.orEmpty(it.uuid)) }
            onHomeNavigationListener?.openMenu(param)
        },
        { position: Int, banner: Banner ->
            viewModel.openBanner(position, banner)
        },
        {
            // Deals open the menu on the hot-deal slug through openMenuEvent, whose observer
            // forwards it to openMenu.
            viewModel.openMenuEvent.value = OpeningMenuParam(slug = AppConfig.hotDealSlug)
            coreViewModel.trackEvent("view_deals", "view deals", "home.home", "home")
        },
        { position: Int, banner: Banner ->
            val tracking = ItemTracking(
                banner.id.orDefault().toString(),
                StringHelper.orEmpty(banner.name?.en),
                "Deals",
                "",
                0.0
            )
            viewModel.tracker.logEcommerceEvent(
                PromotionEvent(
                    banner.name?.en,
                    (position + 1).toString(),
                    banner.id.orDefault().toString(),
                    "hot deals",
                    "home",
                    "view_promotion",
                    listOf(tracking)
                )
            )
            // The user is read from preferences three times; a missing user gives id "0" and the
            // strings from orEmpty.
            val userId = viewModel.preferences.getUser()?.id.orDefault().toString()
            val phone = StringHelper.orEmpty(viewModel.preferences.getUser()?.phone)
            val email = StringHelper.orEmpty(viewModel.preferences.getUser()?.email)
            val bannerName = StringHelper.orEmpty(banner.name?.en)
            viewModel.tracker.logEvent(
                PromotionTrackingEvent("home.home", "home", "view_promotion", null, email, phone, userId, bannerName)
            )
        },
        {
            // Only the host reacts here; nothing is tracked for this action.
            onHomeNavigationListener?.onHotDealsOpened()
        },
        {
            onHomeNavigationListener?.onHutRewardsClick()
            coreViewModel.trackFirebaseEvent("home.home", "home", "hut rewards", "hut rewards")
        },
        { banner: Banner ->
            if (ViewUtils.hasText(banner.url?.mobile)) {
                viewModel.openBanner(null, banner)
            }
        },
        {
            // Only tracks the tap; any navigation for spin & get comes through spinAndGetEvent.
            coreViewModel.trackEvent("spin & get", "spin & get", "home.home", "home")
        }
    )

    override val layoutId: Int
        get() = R.layout.fragment_home_v2

    /**
     * Captures the host listeners; each check is independent, so a context may provide one, both
     * or neither.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDispositionClickListener) {
            onDispositionClickListener = context
        }
        if (context is OnHomeNavigationListener) {
            onHomeNavigationListener = context
        }
    }

    /**
     * Runs on every resume: the game ticket is fetched again when logged in, and pushing the user
     * into userLiveData makes its observer refresh the UserItem rows.
     */
    override fun onResume() {
        super.onResume()
        fetchGameTicket()
        coreViewModel.refreshOnResume()
        viewModel.userLiveData.value = viewModel.userManager.getUser()
        viewModel.reloadOnResume()
    }

    /**
     * The key is stored as its own value; only its presence is read in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_RELOAD_HOME, KEY_RELOAD_HOME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Config and logged-in data are requested before the list is set up; fetchLoggedInData
        // runs only when the user is logged in.
        viewModel.loadConfig()
        AndroidHelper.checkBeforeLoggedIn(viewModel.isUserLoggedIn()) {
            coreViewModel.fetchLoggedInData()
        }
        // Loads the home data on a fresh start or when the saved state carries the reload key
        val isAppInit = savedInstanceState == null || savedInstanceState.containsKey(KEY_RELOAD_HOME)
        if (isAppInit) {
            viewModel.initiate()
        }
        // Registers coreViewModel with the base class before the adapter and observers are set up.
        registry()
        setup(viewBinding)
        observerLiveData()
        // Each view creation asks for the order tracker entry point again and restores the saved
        // cart.
        viewModel.fetchOrderTrackerEntryPoint()
        viewModel.restoreSavedCart()
        coreViewModel.trackScreenView("home.home", "home")
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        // The logo click opens the cart through onViewCart, which the host gets from
        // OnViewCartListener.
        mToolBarHandler = ToolbarHeaderBackHandler(viewBinding.clHomeToolbar, ToolBarType.LOGO)
        mToolBarHandler?.setLogoClickListener {
            onHomeNavigationListener?.onViewCart()
        }
        mToolBarHandler?.applyState()
    }

    /**
     * Skipped for guests; checkBeforeLoggedIn runs the block only when the logged-in flag allows
     * it.
     */
    private fun fetchGameTicket() {
        AndroidHelper.checkBeforeLoggedIn(viewModel.isUserLoggedIn()) {
            coreViewModel.fetchGameTicket()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on the next onViewCreated. loadInitialData is called last, after all
     * observers exist.
     */
    private fun observerLiveData() {
        viewModel.run {
            ViewExtensions.observe(loadingState, viewLifecycleOwner) {
                handleLoading(it)
            }

            // A null parameter reaches the host as a null JSON string.
            deliveryClickEvent.observe(
                viewLifecycleOwner,
                Observer { data: OpeningMenuParam? ->
                    coreViewModel.trackDisposition("dispostion_selection", "delivery")
                    coreViewModel.trackFirebaseEvent("home.home", "home", "dispostion_selection", "delivery")
                    onDispositionClickListener?.onDispositionDeliveryClicked(data?.toJson())
                })

            collectionClickEvent.observe(viewLifecycleOwner,
                Observer { data: OpeningMenuParam? ->
                    coreViewModel.trackDisposition("dispostion_selection", "collection")
                    coreViewModel.trackFirebaseEvent("home.home", "home", "dispostion_selection", "collection")
                    onDispositionClickListener?.onDispositionCollectionClicked(data?.toJson())
                })

            // Replaces the whole list; the observers below patch only items already in
            // homeAdapter.items.
            ViewExtensions.observe(homeItems, viewLifecycleOwner) {
                homeAdapter.setItems(it)
            }

            // Every LocaliseErrorItem in the list is updated, not just the first, and each updated
            // position is notified separately.
            ViewExtensions.observe(localiseErrorData, viewLifecycleOwner) { data ->
                for ((index, item) in homeAdapter.items.withIndex()) {
                    if (item is LocaliseErrorItem) {
                        item.data = data
                        homeAdapter.notifyItemChanged(index)
                    }
                }
            }

            ViewExtensions.observe(userLiveData, viewLifecycleOwner) { user ->
                val hasLoyalty = sessionManager.hasLoyalty()
                for ((index, item) in homeAdapter.items.withIndex()) {
                    if (item is UserItem) {
                        item.user = user
                        item.hasLoyalty = hasLoyalty
                        homeAdapter.notifyItemChanged(index)
                    }
                }
            }

            ViewExtensions.observe(dispositionLiveData, viewLifecycleOwner) {
                // Update the current disposition detail
                val currentDisposition = it
                // Logged-in state here is taken from a non-null customerId rather than from
                // isUserLoggedIn.
                val isLoggedIn = viewModel.sessionManager.customerId != null
                for ((index, item) in homeAdapter.items.withIndex()) {
                    if (item is DispositionItem) {
                        item.disposition = currentDisposition
                        item.isLoggedIn = isLoggedIn
                        homeAdapter.notifyItemChanged(index)
                    }
                }
                // Conditional for tracking, should at least has data before emitting.
                if (currentDisposition != null) {
                    trackLocaliseSuccess()
                }
            }

            ViewExtensions.observe(dealsLiveData, viewLifecycleOwner) { deals ->
                for ((index, item) in homeAdapter.items.withIndex()) {
                    if (item is DealsItem) {
                        item.deals = deals
                        // Clearing isLoading marks the deals section as loaded whether or not
                        // deals is empty.
                        item.isLoading = false
                        homeAdapter.notifyItemChanged(index)
                    }
                }
            }

            ViewExtensions.observe(categoriesLiveData, viewLifecycleOwner) { categories ->
                for ((index, item) in homeAdapter.items.withIndex()) {
                    if (item is CategoriesItem) {
                        item.categories = categories
                        // Same pattern as deals: the categories are set and the section is marked
                        // as loaded.
                        item.isLoading = false
                        homeAdapter.notifyItemChanged(index)
                    }
                }
            }

            ViewExtensions.observe(hutRewardsBannerLiveData, viewLifecycleOwner) { banner ->
                for ((index, item) in homeAdapter.items.withIndex()) {
                    if (item is HutRewardsItem) {
                        item.banner = banner
                        homeAdapter.notifyItemChanged(index)
                    }
                }
            }

            ViewExtensions.observe(openMenuEvent, viewLifecycleOwner) { data ->
                onHomeNavigationListener?.openMenu(data)
            }

            ViewExtensions.observe(searchQueryEvent, viewLifecycleOwner) {
                onHomeNavigationListener?.onSearchQuery(it)
            }

            ViewExtensions.observe(spinAndGetEvent, viewLifecycleOwner) {
                onHomeNavigationListener?.onSpinAndGetClick(it)
            }

            ViewExtensions.observe(menuNavigationEvent, viewLifecycleOwner) {
                onHomeNavigationListener?.onMenuOpened(it)
            }

            menuRestoreEvent.observe(viewLifecycleOwner, Observer {
                onHomeNavigationListener?.onMenuOpened(it)
            })

            ViewExtensions.observe(orderTrackerVisibility, viewLifecycleOwner) {
                ViewUtils.setVisible(viewBinding.clHomeOrderTracker.clHomeOrderTracker, it)
            }

            // The hide-icon flag is worked out once, when the observer is registered, so logging
            // in later does not change it until the view is created again.
            sessionManager.cartData.observe(
                viewLifecycleOwner,
                CartBadgeObserver(
                    viewBinding.clHomeToolbar,
                    AppConfig.isHideCartIconNotLoggedIn && !isUserLoggedIn()
                )
            )

            // Passes each connectivity change to onNetworkStateChanged.
            internetMonitor.observeNetworkState(viewLifecycleOwner, ::onNetworkStateChanged)

            ViewExtensions.observe(orderTrackerEntryPointVisibility, viewLifecycleOwner) { isOrderExisted ->
                ViewUtils.setVisible(viewBinding.orderTrackerEntryPoint.root, isOrderExisted)
            }

            ViewExtensions.observe(orderTrackerEvent, viewLifecycleOwner) {
                onHomeNavigationListener?.onOrderTrackerClick(it)
            }

            ViewExtensions.observe(orderDetailsEvent, viewLifecycleOwner) {
                onHomeNavigationListener?.onOrderDetailsClick(it)
            }

            // The URL is passed on through onSearchQuery.
            ViewExtensions.observe(driverTrackerUrlEvent, viewLifecycleOwner) {
                onHomeNavigationListener?.onSearchQuery(it)
            }

            ViewExtensions.observe(multipleOrdersEvent, viewLifecycleOwner) {
                // More than one processing order makes the host reload rather than open one order.
                onHomeNavigationListener?.onReload()
            }

            ViewExtensions.observe(locationChangedEvent, viewLifecycleOwner) {
                // Only a true value shows the dialog; choosing to keep the current location does
                // nothing.
                if (it) {
                    showIOSDialogWithNegative(
                        getString(R.string.txt_location_changed),
                        getString(R.string.txt_change_location_confirmation),
                        getString(R.string.txt_update),
                        getString(R.string.txt_keep_current),
                        {
                            onDispositionClickListener?.onChangeLocation()
                        },
                        {

                        }

                    )
                }
            }
        }

        // Runs after the observers above are registered.
        coreViewModel.loadInitialData()
    }

    /**
     * CONNECTED starts the home load again; every other state is sent to handleError as a missing
     * connection.
     */
    private fun onNetworkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.CONNECTED -> viewModel.initiate()
            else -> viewModel.handleError(NoInternetConnectionException())
        }
    }

    private fun registry() {
        addViewModel(coreViewModel)
    }

    private fun setup(binding: FragmentHomeV2Binding) {
        binding.rvHome.apply {
            // The list itself keeps a fixed size, so item changes don't make the RecyclerView
            // measure itself again.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Puts padding_36dp of spacing between items through ItemSpacingDecoration.
            addItemDecoration(ItemSpacingDecoration(requireContext(), R.dimen.padding_36dp))
            adapter = homeAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.clHomeOrderTracker.root.setOnClickListener {
            // Tells the host the cart is closed before the click is logged.
            onHomeNavigationListener?.onCartToggled(false)
            viewModel.tracker.logClickEvent(OrderTrackerClickEvent())
        }

        binding.orderTrackerEntryPoint.root.setOnClickListener {
            // With no processing orders loaded the click does nothing. An empty list is not size
            // 1, so it goes to multipleOrdersEvent like two or more orders.
            val orders = viewModel.processingOrders
            if (orders != null) {
                // A single order opens its driver tracker when available, otherwise its details
                if (orders.size == 1) {
                    val order = orders.first()
                    val driverTrackerUrl = order.customize?.driverTrackerUrl
                    if (driverTrackerUrl != null) {
                        viewModel.driverTrackerUrlEvent.value = driverTrackerUrl
                    } else {
                        viewModel.orderDetailsEvent.value = order
                    }
                } else {
                    viewModel.multipleOrdersEvent.value = Unit
                }
            }
        }
    }

    /**
     * Reset runs the callback and cancel does nothing; when the warning flag is off, the callback
     * runs at once without a dialog.
     */
    private fun showWarningDialog(callback: (() -> Unit)?) {
        if (AppConfig.isShowWarningDisposition)
            showIOSDialogWithNegative(
                getString(
                    R.string.txt_warning
                ),
                StringHelper.orEmpty(getString(R.string.txt_warning_disposition)),
                StringHelper.orEmpty(getString(R.string.txt_reset)),
                getString(R.string.txt_cancel),
                { callback?.invoke() },
                {}
            )
        else
            callback?.invoke()
    }

    /**
     * Public, unlike the other tracking helpers; here it is called only from the
     * change-disposition callback.
     */
    fun trackChangeDisposition() {
        coreViewModel.trackEvent("change", "disposition", "home.home", "home")
    }

    private fun trackLocaliseSuccess() {
        coreViewModel.trackEvent("localise", "auto-success", "home.home", "home")
    }

    /**
     * A known category is tracked as a menu selection with its position; a null one is tracked as
     * a general menu view.
     */
    private fun trackMenuItemBannerClick(category: Category?) {
        if (category != null) {
            trackMenuSelection(category)
        } else {
            coreViewModel.trackEvent("view_menu", "view menu", "home.home", "home")
        }
    }

    /**
     * Finds the category's index in the first CategoriesItem by uuid. With categories A, B, C,
     * clicking B sends index 1; a category that isn't found gives -1, which takeIf drops, so
     * nothing is tracked.
     */
    private fun trackMenuSelection(category: Category?) {
        val categoryList = homeAdapter.items
            .filterIsInstance(CategoriesItem::class.java)
            .firstOrNull()
            ?.categories
        val itemIndex = categoryList?.indexOfFirst {
            it.uuid == category?.uuid
        }?.takeIf { it >= 0 }

        itemIndex?.let {
            coreViewModel.trackMenuNavigation(
                "home_menu_nav",
                StringHelper.orEmpty(category?.name), itemIndex
            )
        }
    }

    /**
     * Navigation the host must provide; it extends OnViewCartListener, which supplies onViewCart
     * for the toolbar logo.
     */
    interface OnHomeNavigationListener : OnViewCartListener {
        fun onSearchQuery(query: String)
        fun openMenu(data: OpeningMenuParam?)
        fun onReload()
        fun onHutRewardsClick()
        fun onOrderTrackerClick(data: OrderDataDto)
        fun onCartToggled(toggled: Boolean)
        fun onHotDealsOpened()
        fun onSpinAndGetClick(spinAndGet: String)
        fun onOrderDetailsClick(data: OrderDataDto)
        fun onMenuOpened(paramOpeningMenu: OpeningMenuParam?)
    }

    companion object {
        /**
         * Written into every saved state; onViewCreated checks only that it is there.
         */
        const val KEY_RELOAD_HOME = "key:reload:home"
    }
}
