/*
 * Shows one menu category as a page in a pager: it loads that category's items into a grid and
 * filters them by party size. It also opens a menu item that was requested from elsewhere, and
 * reports an error if that item can't be opened. The fragment builds its adapters in onCreate and
 * registers its LiveData observers in initView. It then pushes its category argument into the view
 * model with setItemCategory, but only while the page is visible. That update fires the
 * itemCategory observer, which calls loadMenu. The load feeds filteredMenuItems, which in turn
 * feeds the adapter and the handling of the requested item. The shared view models carry the
 * requested item and the order state across the pages. Item taps go through a gate that sends the
 * user to localisation or login before the tap's job can run.
 */
package com.vallaro.menu.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.vallaro.common.manager.InternetMonitor
import com.vallaro.common.util.NetworkState
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.data.model.category.CategoryBundleParam
import com.vallaro.core.data.model.checkout.CheckLastCartRequest
import com.vallaro.core.data.model.checkout.CheckLastCartRequestBuilder
import com.vallaro.core.data.model.disposition.DispositionCollection
import com.vallaro.core.data.model.disposition.DispositionDelivery
import com.vallaro.core.data.model.menu.DisplayableMenuItem
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.data.model.menu.MenuRequestBuilder
import com.vallaro.core.data.model.order_time.OpeningMenuParam
import com.vallaro.core.data.model.request.OrderTimeRequestImpl
import com.vallaro.core.viewmodel.CoreViewModel
import com.vallaro.menu.R
import com.vallaro.menu.databinding.FragmentOrderMenuViewpagerBinding
import com.vallaro.menu.model.rolo.RoloMainItem
import com.vallaro.menu.navigator.MenuNavigator
import com.vallaro.menu.v2.adapter.MenuAdapter
import com.vallaro.menu.view.fragment.OrderMenuFragmentBase.OrderMenuCallback
import com.vallaro.menu.viewmodel.OrderMenuViewPagerViewModel
import com.vallaro.menu.viewmodel.SharedBundleViewModel
import com.vallaro.menu.viewmodel.ShareMenuDataViewModel
import kotlinx.android.synthetic.main.fragment_order_menu_viewpager.rvPartySize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.TimeZone
import kotlin.math.min
import unnamed.AppConfig
import unnamed.CheckLastCartJob
import unnamed.CommonUtils
import unnamed.DispositionType
import unnamed.HalfHalfClickJob
import unnamed.MenuItemAddJob
import unnamed.MenuItemClickJob
import unnamed.MenuItemDecoration
import unnamed.MessageException
import unnamed.createCallBack
import com.vallaro.core.helpers.ViewUtils

class OrderMenuViewPagerFragment :
    BaseFragment<FragmentOrderMenuViewpagerBinding, OrderMenuViewPagerViewModel>() {

    /**
     * ViewModel
     */
    override val viewModel: OrderMenuViewPagerViewModel by viewModel()
    /**
     * Shared at activity scope, so every page reads and clears the same openingMenuParam.
     */
    private val sharedBundleViewModel: SharedBundleViewModel by sharedViewModel()
    private val coreViewModel: CoreViewModel by sharedViewModel()
    private val dataViewModel: ShareMenuDataViewModel by sharedViewModel()

    override val layoutId: Int
        get() = R.layout.fragment_order_menu_viewpager
    override var hasPaddingTopToolbar: Boolean = false
    /**
     * Assigned in onAttach from the host context, which must implement OrderMenuCallback.
     */
    private var mCallback: OrderMenuCallback by createCallBack()
    private val menuNavigator: MenuNavigator by inject()

    /**
     * Adapters
     */
    private lateinit var mMenuAdapter: MenuAdapter
    private lateinit var mPartySizeAdapter: PartySizeAdapter

    private val internetMonitor: InternetMonitor by inject()

    /**
     * Get Category name from arguments
     */
    val categoryName: String
        get() = categoryParams.categoryName

    /**
     * Get Category params from arguments
     */
    val categoryParams: CategoryBundleParam
        get() {
            // The safe cast gives null for a missing or wrongly typed argument, and the elvis
            // turns that null into an IllegalStateException. Any getter that relies on this one
            // throws in that case.
            return arguments?.get(ITEM_CATEGORY_KEY) as? CategoryBundleParam
                ?: throw IllegalStateException("Not found category name")
        }

    /**
     * Falls back to the category's own name when it has no parent, so a top-level category is its
     * own parent here.
     */
    val parentCategoryName: String
        get() = categoryParams.let { it.parentCategoryName ?: it.categoryName }

    companion object {

        const val ITEM_CATEGORY_KEY = "ITEM_CATEGORY_KEY"
        const val INDEX_KEY = "INDEX_KEY"

        /**
         * Packs the category param and the page index into the arguments. The getters and
         * setItemCategory read the category back from those arguments later.
         */
        fun newInstance(categoryBundleParam: CategoryBundleParam, index: Int) =
            OrderMenuViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM_CATEGORY_KEY, categoryBundleParam)
                    putInt(INDEX_KEY, index)
                }
            }
    }

    /**
     * Checks localisation before login, so a user who is neither localised nor logged in is sent
     * to localisation first. The job runs only when both checks pass, and otherwise it is dropped
     * rather than queued. param defaults to null, which is what the half-half path passes.
     */
    private fun handleJobRequireLoginOrLocalisation(
        param: OpeningMenuParam? = null, job: () -> Unit = {},
    ) {
        when {
            !viewModel.isLocalised() -> {
                mCallback.openLocalisation(param)
                Timber.d("not localisation")
            }

            !viewModel.isLoggedIn() -> {
                mCallback.openLogin()
                Timber.d("not logged in")
            }

            else -> job()
        }
    }

    private fun initData() {
        mPartySizeAdapter = PartySizeAdapter()
        // Slug and the one-click flag fall back to "" and false when the config has no value.
        mMenuAdapter = MenuAdapter(
            slug = viewModel.configManager.getSlug() ?: "",
            isLocalised = viewModel.isLocalised(),
            isOneClickAddToCart = viewModel.configManager.getManualConfig()?.isOneClickAddToCart ?: false,
        ).also {
            // Each item action is wrapped in a job object and passed through the
            // localisation/login gate, together with an opening param built from the tapped item.
            it.onItemClick = { menuItem, position ->
                handleJobRequireLoginOrLocalisation(
                    CommonUtils.toOpeningMenuParam(menuItem), MenuItemClickJob(this, menuItem, position)
                )
            }
            it.onItemAddClick = { menuItem, position ->
                handleJobRequireLoginOrLocalisation(
                    CommonUtils.toOpeningMenuParam(menuItem), MenuItemAddJob(this, menuItem, position)
                )
            }
            it.onSingleTypeClick = {}
            it.onHalfHalfClick = { halfItem ->
                handleJobRequireLoginOrLocalisation(
                    job = HalfHalfClickJob(halfItem, this)
                )
            }
            // Forwards to onItemClick with a fixed position of 1, so option taps pass through the
            // same gate.
            it.onItemOptionClick = { menuItem ->
                it.onItemClick(menuItem, 1)
            }
            it.onItemAddOptionClick = { menuItem ->
                it.onItemAddClick(menuItem, 1)
            }
            it.onRoloOpen = {
                viewModel.setRoloState(viewModel.roloStates.opened())
            }
            // Does nothing when there is no last cart uuid. Otherwise it moves the rolo state to
            // checking before it builds the request and executes the job.
            it.onRoloCheckCart = {
                viewModel.apply {
                    val cartUuid = lastCartUuid.value
                    if (cartUuid != null) {
                        setRoloState(roloStates.checking())
                        val requestBuilder = CheckLastCartRequestBuilder(
                            cartUuid,
                            orderState.selectedOrderTime,
                            orderState.disposition
                        )

                        val updateReq = CheckLastCartRequest()
                        updateReq.lastCartUuid = requestBuilder.cartUuid
                        updateReq.outletCode = requestBuilder.disposition?.getOutletCode()
                        updateReq.orderType = requestBuilder.disposition?.getOrderType()
                        // A chosen order time marks the order as advance (1). A null order time
                        // gives 0, meaning no advance order.
                        updateReq.advance_order = if (requestBuilder.selectedOrderTime != null) 1 else 0
                        // With no selected time, the request uses the device's default time zone
                        // id. With a selected time, it uses the disposition's time zone, which may
                        // itself be null.
                        updateReq.orderTime = OrderTimeRequestImpl(
                            requestBuilder.selectedOrderTime,
                            if (requestBuilder.selectedOrderTime == null) TimeZone.getDefault().id
                            else requestBuilder.disposition?.getTimezone()
                        ).orderTimeUTC0
                        updateReq.outletId = requestBuilder.disposition?.getOutletId()
                        execute(CheckLastCartJob(this, updateReq))
                    }
                }
            }
            // Finds the rolo main item whose id matches the selection and flips its flag. A null
            // flag counts as false, so the first tap sets it to true.
            it.onRoloItemSelect = { _meatSelectItem ->
                (viewModel.roloItems?.firstOrNull { item -> item is RoloMainItem && item.getRoloId() == _meatSelectItem.id } as? RoloMainItem)
                    ?.let { item ->
                        item.isSelected = !(item.isSelected ?: false)
                    }
            }
            it.onRoloAddToCart = {
                viewModel.addRoloItemsToCart()
            }
        }
    }

    private fun initView() {
        // itemCategory is usually still null at this point, because setItemCategory runs after
        // initView, so this call often does nothing. The same call in the filteredMenuItems
        // observer sets the span count once items arrive.
        refreshSpanCount(viewModel.itemCategory.value)
        viewBinding.apply {
            loadingDrawable = R.drawable.loader_bike_no_border
            menuAdapter = mMenuAdapter
            itemDecoration = MenuItemDecoration(
                requireContext(),
                R.dimen.padding_10,
                R.dimen.margin_menu_item,
                R.dimen.margin_menu_item,
                R.dimen.margin_menu_item
            )

            // A swipe forces a reload through refresh, and isRefreshing drives the spinner.
            srlCategory.setOnRefreshListener {
                viewModel.isRefreshing.value = true
                refresh()
            }
        }

        rvPartySize.adapter = mPartySizeAdapter
        // Records two analytics events for each toggle, one for the filter and one for the screen.
        // It then re-applies the filter, which emits a new filteredMenuItems list.
        mPartySizeAdapter.onItemToggle = { trigger, item ->
            coreViewModel.trackEvent(
                "filter_toggle",
                if (trigger) "selected" else "unselected",
                "product-list.${viewModel.getTrackingName()}",
                "product-list"
            )
            coreViewModel.trackScreenEvent(
                "product-list.${viewModel.getTrackingName()}",
                "product-list",
                if (trigger) "filter_toggle_on" else "filter_toggle_off",
                item.value.name
            )
            viewModel.partySizeFilter.applyFilter()
        }

        viewModel.run {
            partySizeFilter.run {
                partySizes.observe(viewLifecycleOwner) {
                    viewBinding.run {
                        // The attribute container is hidden when the category has no party sizes.
                        ViewUtils.setVisible(menuAttributesContainer, it.isNotEmpty())
                        mPartySizeAdapter.items = it
                        mPartySizeAdapter.notifyDataSetChanged()
                        mPartySizeAdapter.updateSelection()
                    }
                }

                // Each filtered list replaces the adapter items and resets the span lookup, so the
                // lookup's positions index the list that was just submitted.
                filteredMenuItems.observe(viewLifecycleOwner) {
                    mMenuAdapter.isComboPriceStrikethrough =
                        configManager.getManualConfig()?.isComboPriceStrikethrough ?: false
                    mMenuAdapter.submitItems(it)
                    refreshSpanCount(viewModel.itemCategory.value)

                    // Open the item requested through the shared opening menu param
                    sharedBundleViewModel.openingMenuParam?.let { param ->

                        val parentUuid = viewModel.itemCategory.value?.parentUuid
                        // A top-level category (no parent uuid) matches when mainUuid equals its
                        // own uuid. A subcategory needs mainUuid equal to its parent and subUuid
                        // equal to itself. For example, a request with main "A" and sub "B" is
                        // handled only by the page for B under A.
                        val categoryUuid = viewModel.itemCategory.value?.uuid
                        val isShouldHandleDisposition = if (parentUuid.isNullOrEmpty()) {
                            param.mainUuid == categoryUuid
                        } else {
                            param.mainUuid == parentUuid && param.subUuid == categoryUuid
                        }
                        if (isShouldHandleDisposition) {
                            val uuid = param.itemUuid
                            val dispositionType = param.disposition
                            // True when the request carries a disposition, despite the name.
                            val isEmptyDisposition = !TextUtils.isEmpty(param.disposition)
                            // Matches the disposition name to DispositionType case-insensitively,
                            // so "delivery" matches DELIVERY. Unknown or null names become NONE.
                            val cacheDisposition =
                                DispositionType.values().firstOrNull {
                                    dispositionType.equals(
                                        it.name,
                                        true
                                    )
                                }
                                    ?: DispositionType.NONE
                            val compareDisposition = orderState.disposition
                            // False only when the request names a disposition whose type differs
                            // from the current order type. A request with no disposition is always
                            // valid.
                            val isValidDisposition =
                                !(isEmptyDisposition && cacheDisposition.type != compareDisposition?.getOrderType())

                            if (uuid != null) {
                                // The item is searched in the unfiltered menuItems, so a
                                // party-size filter can't hide the requested item. An invalid
                                // disposition skips the search and goes straight to the error
                                // path.
                                val item = if (isValidDisposition) viewModel.menuItems.value
                                    ?.firstOrNull { (it as? MenuItem)?.uuid == uuid } as? MenuItem else null
                                if (item != null) {
                                    viewModel.openMenuItem.value = item
                                } else {
                                    // The message depends on the current order kind and on whether
                                    // the request named a disposition. Any other order kind yields
                                    // 0, and no message is shown.
                                    when (compareDisposition) {
                                        is DispositionDelivery -> {
                                            when {
                                                isEmptyDisposition -> R.string.delivery_pick_item_error
                                                else -> R.string.delivery_item_not_in_error
                                            }
                                        }
                                        is DispositionCollection -> {
                                            when {
                                                isEmptyDisposition -> R.string.collection_pick_item_error
                                                else -> R.string.collection_item_not_in_error
                                            }
                                        }
                                        else -> 0
                                    }.let { stringRes ->
                                        if (stringRes > 0) {
                                            viewModel.errorMessage.value = (
                                                MessageException(
                                                    CommonUtils.getString(
                                                        viewModel.appContext,
                                                        stringRes
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Sets the label immediately, then again every time the category changes.
            setFilterLabelFromGMS()
            // Opens the item through the adapter's click handler, so the gate applies. Clearing
            // itemUuid and disposition afterwards stops later emissions of the item list from
            // opening it again.
            openMenuItem.observe(viewLifecycleOwner) {
                it?.apply {
                    mMenuAdapter.onItemClick(this, 0)
                    sharedBundleViewModel.openingMenuParam?.itemUuid = null
                    sharedBundleViewModel.openingMenuParam?.disposition = null
                }
            }

            // Clears the same request fields as a successful open, so a request that failed is not
            // retried on the next list emission.
            errorMessage.observe(viewLifecycleOwner) {
                sharedBundleViewModel.openingMenuParam?.itemUuid = null
                sharedBundleViewModel.openingMenuParam?.disposition = null
                it?.message?.let { message ->
                    showIOSDialogWithPositive(
                        getString(R.string.error_title),
                        message,
                        getString(R.string.msg_ok)
                    ) {}
                }
            }

            isLoading.observe(viewLifecycleOwner) {
                viewBinding.setLoading(it)
            }
            isRefreshing.observe(viewLifecycleOwner) { viewBinding.setRefreshing(it) }
            // Fires when setItemCategory assigns the category, which happens only while the page
            // is visible. This is what makes each page load lazily, and it passes the param's own
            // force-load flag.
            itemCategory.observe(viewLifecycleOwner) {
                itemCategory.value?.run {
                    viewModel.loadMenu(
                        showHalfHalf,
                        uuid,
                        parentUuid,
                        isForeLoadMenu = isForceLoadMenu
                    )
                    // set filter from gms
                    setFilterLabelFromGMS()
                }
            }
        }

        // When connectivity returns, the menu is reloaded. Other network states are ignored.
        internetMonitor.observeNetworkState(viewLifecycleOwner) {
            onNetWorkStateChanged(it)
        }
    }

    private fun log(text: String) {
        val category = arguments?.getParcelable<CategoryBundleParam>(ITEM_CATEGORY_KEY)
        Timber.d("$text - $category")
    }

    private fun onNetWorkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.CONNECTED -> refresh()
            else -> {
            }
        }
    }

    /**
     * Prefers the category already in the view model and falls back to the argument. The trailing
     * true forces a reload, unlike the itemCategory observer, which uses the param's own flag.
     */
    private fun refresh() {
        val param = viewModel.itemCategory.value
            ?: (arguments?.get(ITEM_CATEGORY_KEY) as CategoryBundleParam)
        viewModel.loadMenu(
            param.showHalfHalf,
            param.uuid,
            param.parentUuid, true
        )
    }

    private fun refreshSpanCount(categoryBundleParam: CategoryBundleParam?) {
        categoryBundleParam?.run {
            // The grid has at most two columns: a showType of 3 gives 2 columns and a showType of
            // 1 gives 1. Each item's span still comes from getSpanCountByType(showType) in the
            // lookup.
            val columns = min(showType, 2)
            mMenuAdapter.spanCount = columns
            with(viewBinding.rvMenu.layoutManager as GridLayoutManager) {
                spanCount = columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Assumes every adapter item is a DisplayableMenuItem. The cast throws for
                        // any other kind of item.
                        return (mMenuAdapter.items[position] as DisplayableMenuItem).getSpanCountByType(showType)
                    }
                }
            }
        }
    }

    /**
     * When the category slug equals the configured combo type (ignoring case), the label is the
     * combo attribute title if that feature is enabled and null if not. Every other slug gets the
     * general filter label. The orEmpty calls turn missing config values into "".
     */
    private fun setFilterLabelFromGMS() {
        val slug = viewModel.itemCategory.value?.slug.orEmpty()
        val comboSlugComparableType = AppConfig.comboSlugComparableType
        val isComboComparableType =
            !comboSlugComparableType.isNullOrBlank() && comboSlugComparableType.equals(slug, true)
        viewBinding.setFilterLabel(
            if (isComboComparableType) {
                if (AppConfig.enableComboAttributeTitle) {
                    viewModel.configManager.getComboAttributeTitle().orEmpty()
                } else null
            } else viewModel.configManager.getFilterLabel().orEmpty()
        )
    }

    /**
     * Set Category Params from arguments to the view model
     */
    private fun setItemCategory() {
        // This is a hard cast, so a missing argument throws here, unlike categoryParams, which
        // gives a descriptive message.
        val citem = arguments?.get(ITEM_CATEGORY_KEY) as CategoryBundleParam
        viewModel.itemCategory.value = citem
        Timber.d("TAG - bundle: ${citem.categoryName}")
    }

    /**
     * Lifecycle start
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        log("onAttach")

        // The host must implement the callback, or attaching fails with a RuntimeException.
        if (context is OrderMenuCallback) {
            mCallback = context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement OrderMenuFragmentTemp.OrderMenuCallback"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")
        // The adapters are built here, before the view exists, so initView can bind them right
        // away.
        initData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Builds the menu cache key from the parent uuid when there is one, otherwise from the
            // category's own uuid. The flag passed is true when the order is not an advance order.
            // A missing or empty cache entry counts as needing a refresh, and a null category
            // never triggers one.
            val isNeedRefresh = itemCategory.value?.let {
                val parentUuid = it.parentUuid
                val uuid = it.uuid
                val request =
                    MenuRequestBuilder(orderState).build(if (parentUuid.isNullOrEmpty()) uuid else parentUuid)
                val key = menuRepository.menuCache.buildKey(request, !orderState.isAdvanceOrder())

                menuRepository.menuCache.cachedMenus[key].isNullOrEmpty()
            } ?: false
            if (isNeedRefresh) {
                isRefreshing.value = true
                // Qualified so that the call reaches the fragment's own refresh, not a member of
                // the view model inside run.
                this@OrderMenuViewPagerFragment.refresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated")
        initView()
        // Observers are already registered by initView at this point, so setting the category here
        // starts the load. Off-screen pages instead wait for setUserVisibleHint.
        if (userVisibleHint)
            setItemCategory()
        val navController = NavHostFragment.findNavController(this)
        // Passes this fragment's nav controller to the shared navigator each time the view is
        // created.
        menuNavigator.setNavController(navController)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads only when the page becomes visible after it has resumed. Before that,
        // onViewCreated handles the case where the page is already visible.
        if (isVisibleToUser && isResumed) {
            setItemCategory()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
