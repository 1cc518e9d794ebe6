/*
 * Runs the map screen where a user picks an outlet for collection. Camera movements, marker taps,
 * list snapping and search input are forwarded to CollectionMapViewModel, and the fragment
 * observes that view model's LiveData and one-shot events to update the pin, nearby-outlet list,
 * markers, navigator button and dialogs. Markers are kept in a map keyed by outlet uuid, and one
 * of them at a time carries the focused icon. The host activity's listener interfaces are captured
 * in onAttach, and screen size is read in onChildViewCreated before onMapLoaded uses it to wire up
 * the map.
 */
package com.vallaro.localisation.view.collectionmap

import android.content.Context
import android.graphics.Point
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.gdacciaro.iOSDialog.iOSDialog
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.widgets.bottomsheet.BottomSheetLayout
import com.vallaro.localisation.R
import com.vallaro.localisation.model.ItemOutlet
import com.vallaro.localisation.view.map.BaseMapFragment
import com.vallaro.localisation.view.widgets.OutletNavigatorView
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.toQuoteTime
import unnamed.ButtonClickEvent
import unnamed.CollectionMapNearByOutletAdapter
import unnamed.CollectionMapViewModel
import unnamed.CollectionSearchAddressAdapter
import com.vallaro.core.viewmodel.CoreViewModel
import unnamed.FavouriteViewModel
import unnamed.FeatureFlags
import unnamed.FragmentCollectionMapBinding
import unnamed.LocationUtils
import unnamed.OnDispositionClickListener
import unnamed.OnPickDispositionListener
import unnamed.OnSearchAddressListener
import com.vallaro.core.listener.OnShowTimePickerListener
import unnamed.OnStoreStoppedListener
import com.vallaro.core.listener.OnTimePickedListener
import unnamed.OnWarningStoreInCreateTimeListener
import unnamed.OutletNavigator
import unnamed.OutletOpeningStatus
import unnamed.SimplePageSnapHelper
import unnamed.SpacesItemDecoration
import unnamed.SwitchOrderCancelAction
import unnamed.SwitchOrderConfirmAction
import unnamed.SwitchOrderMessageProvider
import unnamed.SwitchOrderTitleProvider
import unnamed.TimePickerData
import unnamed.WarningStoreContinueAction
import unnamed.getOutletAddress
import unnamed.getOutletLatitude
import unnamed.getOutletLongitude
import unnamed.getScreenSize
import unnamed.ViewExtensions
import unnamed.orDefault
import com.vallaro.core.helpers.ViewUtils
import unnamed.showConfirmSwitchOrderTypeDialog
import unnamed.showStoreStoppedDialog

/**
 * Map fragment that also receives search-bar callbacks, navigator-button clicks and picked times
 * from the host's time picker.
 */
class CollectionMapFragment : BaseMapFragment<FragmentCollectionMapBinding, CollectionMapViewModel>(),
    OnSearchAddressListener,
    OutletNavigatorView.OnOutletNavigatorClickListener, OnTimePickedListener {

    override val childViewModel: CollectionMapViewModel by viewModel()

    private val savedAddressViewModel: FavouriteViewModel by viewModel()

    /**
     * Shared with the host activity; here it is used only to record the screen view.
     */
    private val coreViewModel: CoreViewModel by sharedViewModel()

    /**
     * Each listener is set in onAttach only when the host context implements that interface, so
     * every call goes through a null-safe call and is skipped otherwise.
     */
    private var onPickDispositionListener: OnPickDispositionListener? = null
    private var onShowTimePickerListener: OnShowTimePickerListener? = null
    private var onDispositionClickListener: OnDispositionClickListener? = null
    private var onWarningStoreInCreateTimeListener: OnWarningStoreInCreateTimeListener? = null
    private var onStoreStoppedListener: OnStoreStoppedListener? = null

    private var collectionMapNearByOutletAdapter: CollectionMapNearByOutletAdapter =
        CollectionMapNearByOutletAdapter()
    /**
     * Each result click except the saved-outlet one collapses the bottom sheet first. A
     * search-history item, a saved outlet or a predicted place is then routed to the view model,
     * while a plain outlet result zooms the map directly.
     */
    private var collectionSearchAddressAdapter: CollectionSearchAddressAdapter =
        CollectionSearchAddressAdapter(clickOutletAddress = {
            collapse()
            childViewModel.selectSearchHistory(it)
        }, clickOutletResult = {
            collapse()
            zoom(it.latLng)
        }, clickOutletSaved = null, clickOutletSelected = {
            if (!FeatureFlags.isQuickPickAddress) {
                // With quick-pick addresses enabled, the sheet stays where it is when a selected
                // outlet is clicked.
                collapse()
            }
            childViewModel.selectSavedOutlet(it)
        }, clickPredictPlaceResult = {
            collapse()
            childViewModel.selectSearchAddress(it)
        })
    /**
     * Outlet uuid to marker, used to avoid adding the same outlet twice and to find the marker to
     * highlight; it is emptied together with the map in cleanAllMarker.
     */
    private val markers = HashMap<String, Marker>()
    private var simplePageSnapHelper: SimplePageSnapHelper? = null
    /**
     * Marker currently drawn with the focused icon, so focusMarker can restore its plain icon
     * before highlighting another.
     */
    private var markerFocus: Marker? = null
    /**
     * Kept so that a repeated not-supported event re-shows the same dialog instead of creating a
     * new one each time.
     */
    private var iOSDialog: iOSDialog? = null

    /**
     * Screen size in pixels, filled in onChildViewCreated; until then it is 0, and the map-centre
     * maths would be based on zero.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    override val childLayoutId: Int
        get() = R.layout.fragment_collection_map

    override fun onDetach() {
        super.onDetach()
        onPickDispositionListener = null
    }

    /**
     * Runs before the map is ready: records screen size, registers for navigator clicks and hooks
     * up the bottom sheet.
     */
    override fun onChildViewCreated() {
        // init screen size
        val screenSize = requireActivity().getScreenSize()
        screenWidth = screenSize.width
        screenHeight = screenSize.height

        getChildViewBinding()?.run {
            btnOutletNavigator.setOnOutletNavigatorClickListener(this@CollectionMapFragment)

            // let the address result list scroll inside the bottom sheet
            viewBottomSheet.attachScrollableView(
                requireView().findViewById<RecyclerView>(R.id.rcAddressResult)
            )

            // State 0 from the bottom sheet hides the keyboard and resets the search, which also
            // reloads saved addresses.
            viewBottomSheet.setOnStateChangedListener {
                if (it == 0) {
                    ViewUtils.hideKeyboard(view)
                    resetSearchAddress()
                }
            }
        }
    }

    /**
     * The order matters: anchoring needs the screen size and the sheet height, and observers are
     * registered before saved addresses are loaded, so the savedAddresses event has an observer
     * when it fires.
     */
    override fun onMapLoaded() {
        anchorContentInsideMap()
        initCollectionViewModel()
        initSearchPin()
        initRcSnapNearByOutlet()
        initSearchAddress()
        savedAddressViewModel.loadSavedAddresses()
    }

    override fun onCameraMoveStarted(reason: Int) {
        super.onCameraMoveStarted(reason)
        childViewModel.onCameraMoveStarted()
    }

    override fun onCameraMove() {
        super.onCameraMove()
        // Every camera frame passes the current visible bounds and centre point; onCameraIdle
        // sends the same pair once movement stops.
        childViewModel.onCameraMove(getVisibleBounds(), getCenterLatLng())
    }

    override fun onCameraIdle() {
        super.onCameraIdle()
        childViewModel.onCameraIdle(getVisibleBounds(), getCenterLatLng())
    }


    override fun onClickClearText() {
        resetSearchAddress()
    }

    override fun onCancelDisposition() {
        onPickDispositionListener?.onCancelPickDisposition()
    }

    /**
     * Returns true, consuming the tap, only for markers tagged with an ItemOutlet. Other markers
     * return false, leaving the Google Maps default tap behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return (marker.tag as? ItemOutlet)?.let {
            childViewModel.selectOutlet(it)
            autoScrollToItemOutlet(it)
            true
        } ?: false
    }

    /**
     * Each interface is checked on its own, so a host may implement any subset of them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnPickDispositionListener) {
            onPickDispositionListener = context
        }
        if (context is OnShowTimePickerListener) {
            onShowTimePickerListener = context
        }
        if (context is OnDispositionClickListener) {
            onDispositionClickListener = context
        }
        if (context is OnWarningStoreInCreateTimeListener) {
            onWarningStoreInCreateTimeListener = context
        }
        if (context is OnStoreStoppedListener) {
            onStoreStoppedListener = context
        }
    }

    /**
     * The button is hidden before zooming, so it does not linger while the camera moves to the
     * target.
     */
    override fun onClickOutletNavigator(latLng: LatLng) {
        hideOutletNavigator()
        zoom(latLng)
    }

    /**
     * Config bottom sheet
     */
    private fun getBottomSheetHeight(): Int {
        // Height of the bottom sheet when collapsed, looked up by id on each call.
        return requireView().findViewById<BottomSheetLayout>(R.id.viewBottomSheet).collapsedHeight
    }

    private fun getCenterMapY(): Int {
        // Example: screen height 2000 and sheet height 600 give a map height of 1400 and a centre
        // y of 700.
        return getMapHeight() / 2
    }

    private fun getMapHeight(): Int {
        return screenHeight - getBottomSheetHeight()
    }

    private fun getLatLngFromScreenLocation(x: Int, y: Int): LatLng? {
        return getGoogleMap()?.projection?.fromScreenLocation(Point(x, y))
    }

    /**
     * Screen point half a button height below the map centre, at x = screenWidth / 2. With a
     * centre of 700 and a button 120 high, y is 760. It is the origin for the navigator's bearing
     * and is null when the map or its projection is not available.
     */
    private fun getLatLngOfBtnNavigator(): LatLng? {
        val bindingBase = getChildViewBinding()

        val deltaHeight = bindingBase?.btnOutletNavigator?.height.orDefault()
        return getLatLngFromScreenLocation(
            screenWidth.div(2), getCenterMapY() + (deltaHeight / 2)
        )
    }

    /**
     * Animation, UI Change
     */
    private fun anchorBtnOutletNavigator(y: Float) {
        // Absolute y position in the parent, not an offset.
        getChildViewBinding()?.btnOutletNavigator?.y = y
    }

    /**
     * true dims the button to 0.7 while a navigator target is being calculated; false restores
     * full opacity.
     */
    private fun alphaBtnOutletNavigator(alpha: Boolean) {
        getChildViewBinding()?.btnOutletNavigator?.alpha = if (alpha) {
            0.7f
        } else {
            1.0f
        }
    }

    /**
     * Anchor content inside map
     */

    private fun anchorContentInsideMap() {
        // Pads the map bottom by the collapsed sheet height so the camera centre sits above the
        // sheet, then places the centre pin and the navigator button on that centre.
        val centerYMap = getCenterMapY()
        val bottomSheetHeight = getBottomSheetHeight()
        setPaddingMap(bottom = bottomSheetHeight)
        anchorCenterPin(bottomSheetHeight)
        anchorBtnOutletNavigator(centerYMap.toFloat())
    }

    /**
     * Binds every view-model stream to the views; all observers use the fragment as lifecycle
     * owner.
     */
    private fun initCollectionViewModel() {
        childViewModel.let { vm ->
            vm.addressText.observe(this) {
                getChildViewBinding()?.layoutSearchPin?.setAddressText(it)
            }
            ViewExtensions.observeEvent(vm.unnamedRoadEvent, this) {
                // Shown when the view model cannot resolve a road name for the pin position.
                getChildViewBinding()?.layoutSearchPin?.setAddressText(getString(R.string.unnamed_road))
            }
            vm.isLoadingAddress.observe(this) { isLoading ->
                getChildViewBinding()?.layoutSearchPin?.setIsLoading(isLoading)
                showLoadingPing(isLoading)
            }
            // A nearby-outlet list replaces the navigator: the list view is shown, the navigator
            // hidden and the adapter refilled.
            vm.nearbyOutlets.observe(this) { nearbyOutlets ->
                // onUpdateOutletNearBy
                getChildViewBinding()?.layoutSearchPin?.setIsLoading(false)
                showNearestOutletView(true)
                hideOutletNavigator()
                collectionMapNearByOutletAdapter.setItems(nearbyOutlets)
            }
            // When a nearest-outlet direction arrives instead, the start button is disabled and
            // the nearby list is emptied and hidden.
            vm.nearestOutletNavigator.observe(this) {
                showOutletNavigator(it)
                enableBtnStartOrder(false)
                clearNearOutletResult()
            }
            vm.isCalculatingNavigator.observe(this) {
                alphaBtnOutletNavigator(it)
            }
            // Reuses the cached dialog when one exists; otherwise creates it with an OK button
            // that does nothing more.
            vm.notSupportCollection.observe(this) {
                hideOutletNavigator()
                val dialog = iOSDialog
                if (dialog == null) {
                    iOSDialog = showIOSDialogWithPositive(
                        title = getString(R.string.error_title),
                        message = getString(R.string.error_not_support_collection),
                        positive = getString(R.string.msg_ok),
                        positiveCallback = {}
                    )
                } else {
                    dialog.show()
                }
            }
            vm.pickDisposition.observe(this) {
                onPickDispositionListener?.onPickDisposition()
            }
            vm.isSearchingAddress.observe(this) { isLoading ->
                getChildViewBinding()?.layoutSearchAddress?.searchAddressView?.showLoading(isLoading)
            }
            // Search results take the place of saved addresses in the shared adapter, and the list
            // is scrolled back to the top.
            vm.searchAddressResults.observe(this) { results ->
                getChildViewBinding()?.layoutSearchAddress?.let {
                    it.setIsEmptyResult(results.isEmpty())
                    it.setIsShowSavedAddress(false)
                }

                collectionSearchAddressAdapter.setItems(results)
                getChildViewBinding()?.layoutSearchAddress?.rcAddressResult?.scrollToPosition(0)
            }
            // A focused outlet zooms the camera at the current zoom level, while a selected outlet
            // only scrolls the list. Both enable the start button, highlight the marker and set
            // the current outlet.
            vm.focusedOutlet.observe(this) {
                zoomAnimateWithCurrentLevel(it.latLng)
                enableBtnStartOrder(true)
                focusMarker(it.uuid)
                childViewModel.setCurrentOutlet(it)
            }
            vm.selectedOutlet.observe(this) {
                autoScrollToItemOutlet(it)
                enableBtnStartOrder(true)
                focusMarker(it.uuid)
                childViewModel.setCurrentOutlet(it)
            }
            vm.outletNavigatorUpdate.observe(this) {
                showOutletNavigator(it)
            }
            vm.hideOutletNavigatorEvent.observe(this) {
                hideOutletNavigator()
            }
            // Updates the ItemOutlet in place with its opening status, then refreshes that row.
            vm.outletOpeningStatus.observe(this) {
                val outletOpeningHour: OutletOpeningStatus = it
                val itemOutlet = updateItemOutletStatus(outletOpeningHour)
                collectionMapNearByOutletAdapter.updateItem(itemOutlet)
            }
            // Each new outlet list redraws all markers: the map and the marker map are cleared
            // before adding.
            vm.outlets.observe(this) {
                cleanAllMarker()
                addMarkers(it)
            }

            ViewExtensions.observeEvent(vm.zoomLatLng, this) {
                zoom(it)
            }


            vm.startCalculatingNavigator.observe(this) {
                onStartCalculatingNavigator()
            }

            // A chosen saved outlet becomes the only item in the nearby list and the current
            // outlet.
            ViewExtensions.observeEvent(vm.savedOutletSelected, this) {
                getChildViewBinding()?.layoutSearchPin?.setIsLoading(false)
                collectionMapNearByOutletAdapter.setItems(listOf(it))
                childViewModel.setCurrentOutlet(it)
                enableBtnStartOrder(true)
            }

            ViewExtensions.observeEvent(vm.showOpeningHourDialog, this) {
                showOutletOpeningHourDialog(it)
            }

            // Asks the user to confirm a switch of order type, handing the event payload to the
            // message provider and the confirm action.
            ViewExtensions.observeEvent(vm.confirmSwitchOrderType, this) {
                showConfirmSwitchOrderTypeDialog(
                    SwitchOrderTitleProvider(this),
                    SwitchOrderMessageProvider(it),
                    SwitchOrderCancelAction(this),
                    SwitchOrderConfirmAction(this, it)
                )
            }

            ViewExtensions.observeEvent(vm.emptySearchResult, this) {
                showIOSDialogWithPositive(
                    title = getString(R.string.error_title),
                    message = getString(R.string.txt_empty_result),
                    positive = getString(R.string.msg_ok),
                    positiveCallback = {}
                )
            }

            // Passed to the host together with an action that continues the flow on this fragment.
            ViewExtensions.observeEvent(vm.warningStoreInCreateTime, this) {
                onWarningStoreInCreateTimeListener?.onWarningStoreInCreateTime(
                    it,
                    WarningStoreContinueAction(this)
                )
            }

            // Two variants: one shows the stopped-store dialog through the listener with an empty
            // callback, the other calls onStoreStopped with no callback.
            vm.storeStopped.observe(this) { message ->
                onStoreStoppedListener?.let { listener ->
                    listener.showStoreStoppedDialog(message, {})
                }
            }
            vm.storeStoppedNoCallback.observe(this) { message ->
                onStoreStoppedListener?.onStoreStopped(message, null)
            }
        }

        // Saved addresses are shown only when the list is non-null and non-empty; an empty result
        // leaves the adapter as it was.
        savedAddressViewModel.let { savedVm ->
            ViewExtensions.observeEvent(savedVm.savedAddresses, this) { addresses ->
                if (!addresses.isNullOrEmpty()) {
                    getChildViewBinding()?.let { binding ->
                        binding.layoutSearchAddress.setIsShowSavedAddress(true)
                        collectionSearchAddressAdapter.setItems(addresses)
                        binding.layoutSearchAddress.rcAddressResult.scrollToPosition(0)
                    }
                }
            }
            ViewExtensions.observeEvent(savedVm.collapseEvent, this) {
                collapse()
            }
        }
    }

    /**
     * Enables or disables the start-order action on the pin layout.
     */
    private fun enableBtnStartOrder(isEnable: Boolean) {
        getChildViewBinding()?.layoutSearchPin?.setActionEnable(isEnable)
    }

    /**
     * Puts the UI into a waiting state: navigator dimmed, pin loading, nearby list cleared and the
     * start button disabled until a result arrives.
     */
    private fun onStartCalculatingNavigator() {
        alphaBtnOutletNavigator(true)
        showLoadingPing(true)
        clearNearOutletResult()
        getChildViewBinding()?.layoutSearchPin?.run {
            setIsLoading(true)
            setActionEnable(false)
        }
    }

    /**
     * Empties the adapter's list in place and requests a full rebind.
     */
    private fun clearNearOutletResult() {
        showNearestOutletView(false)
        collectionMapNearByOutletAdapter.items.clear()
        collectionMapNearByOutletAdapter.notifyDataSetChanged()
    }

    private fun showNearestOutletView(isNearestOutlet: Boolean) {
        getChildViewBinding()?.layoutSearchPin?.setNearestOutlet(isNearestOutlet)
    }

    /**
     * Skips uuids that already have a marker, so a duplicate outlet in one list gets a single
     * marker.
     */
    private fun addMarkers(nearByOutlets: List<ItemOutlet>) {
        nearByOutlets.forEach {
            it.uuid.let { uuid ->
                if (isMarkerNotAdded(uuid)) {
                    addMarker(it).let { marker -> putMarker(uuid, marker) }
                }
            }
        }
    }

    /**
     * Each marker starts with the un-focused icon and carries its ItemOutlet as tag for
     * onMarkerClick. Returns null when the map is not ready.
     */
    private fun addMarker(item: ItemOutlet): Marker? {
        return getGoogleMap()?.addMarker(
            MarkerOptions().icon(createIconMarker(R.drawable.ic_store_un_focus))
                .position(item.latLng)
        ).apply {
            this?.tag = item
        }
    }

    /**
     * Clearing the Google map removes every marker it holds, so the marker map and focused marker
     * are reset to match.
     */
    private fun cleanAllMarker() {
        markers.clear()
        markerFocus = null
        getGoogleMap()?.clear()
    }

    private fun isMarkerNotAdded(uuid: String) = !markers.containsKey(uuid)

    /**
     * A null marker is not stored, so that uuid stays absent and a later addMarkers call tries it
     * again.
     */
    private fun putMarker(uuid: String, marker: Marker?) {
        marker?.let {
            markers[uuid] = it
        }
    }

    /**
     * When the nearby list snaps to a page, the outlet at that position is selected in the view
     * model.
     */
    private fun initRcSnapNearByOutlet() {
        simplePageSnapHelper = SimplePageSnapHelper(object : SimplePageSnapHelper.OnPageChangedListener {
            override fun onPageChanged(position: Int) {
                // Guards against positions outside the list, for example -1 or any index when the
                // list is empty.
                if (positionValid(position)) {
                    val outletSelected = collectionMapNearByOutletAdapter.items[position]
                    childViewModel.selectOutlet(outletSelected)

                }
            }
        })
        simplePageSnapHelper?.attachToRecyclerView(getChildViewBinding()?.layoutSearchPin?.rcOutletNearby)
    }

    private fun initSearchPin() {
        getChildViewBinding()?.layoutSearchPin?.run {
            // Masks the address text from FullStory session capture.
            FS.mask(tvAddress)
            setItemDecoration(SpacesItemDecoration(requireContext(), R.dimen.margin_16dp))

            setAdapter(collectionMapNearByOutletAdapter)
            // Logs the button click for analytics before asking the view model to start the order.
            setOnClickStartOrder {
                analytics.logEvent(
                    ButtonClickEvent("order_cta", "start my order", "home.localise.map.collection", "home")
                )
                childViewModel.startOrder()
            }
            setOnClickExpand {
                expand()
            }
        }
    }

    /**
     * The current-location button hides saved addresses, drops focus from the search field and
     * searches for outlets around the current map centre.
     */
    private fun initSearchAddress() {
        getChildViewBinding()?.layoutSearchAddress?.let { searchAddress ->
            searchAddress.setAdapter(collectionSearchAddressAdapter)
            searchAddress.setOnClickCurrentLocation {
                searchAddress.setIsShowSavedAddress(false)
                searchAddress.searchAddressView
                    .findViewById<AppCompatEditText>(R.id.etSearchAddress).clearFocus()
                childViewModel.searchNearbyOutlets(getCenterLatLng())
            }

            searchAddress.searchAddressView.setOnSearchAddressListener(this)
        }

    }

    private fun positionValid(position: Int): Boolean {
        // Example: with 3 items, positions 0 to 2 are valid and 3 is not.
        return position in 0 until collectionMapNearByOutletAdapter.items.size
    }

    /**
     * Restores the previous marker's plain icon first. If the uuid has no marker, nothing is
     * highlighted and markerFocus keeps its old value.
     */
    private fun focusMarker(uuid: String) {
        clearFocusMarker()
        markers[uuid]?.let {
            it.setIcon(createIconMarker(R.drawable.ic_store_focus))
            markerFocus = it
        }
    }

    private fun clearFocusMarker() {
        markerFocus?.let {
            it.setIcon(createIconMarker(R.drawable.ic_store_un_focus))
        }
    }

    /**
     * Does nothing when the adapter reports no position for the outlet.
     */
    private fun autoScrollToItemOutlet(outlet: ItemOutlet) {
        getPositionOutletOnList(outlet)?.let {
            getChildViewBinding()?.layoutSearchPin?.rcOutletNearby?.scrollToPosition(it)
        }
    }

    private fun getPositionOutletOnList(outlet: ItemOutlet): Int? {
        return collectionMapNearByOutletAdapter.getPosition(outlet)
    }

    /**
     * Builds a new descriptor from a drawable resource on each call.
     */
    private fun createIconMarker(@DrawableRes drawId: Int): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(drawId)
    }

    /**
     * Mutates the ItemOutlet held by the status object and returns that same instance, with text
     * and override flag computed against the current context.
     */
    private fun updateItemOutletStatus(outletOpeningStatus: OutletOpeningStatus): ItemOutlet {
        val itemOutlet = outletOpeningStatus.itemOutlet
        itemOutlet.updateOpeningStatus(outletOpeningStatus.openingStatus)
        itemOutlet.updateOpeningStatusText(outletOpeningStatus.getOpeningStatusText(requireContext()))
        itemOutlet.shouldOverrideClosedWithOpenHours =
            outletOpeningStatus.shouldOverrideClosedWithOpenHours(requireContext())
        return itemOutlet
    }

    /**
     * Passes the disposition's outlet details to the host, which shows the time picker; the picked
     * result comes back through onTimePickedListener.
     */
    private fun showOutletOpeningHourDialog(disposition: Disposition) {
        onShowTimePickerListener?.onShowTimePicker(
            TimePickerData(
                disposition.outletId,
                disposition.storeName,
                disposition.outletCode,
                address = disposition.storeAddress,
                formattedAddress = disposition.getOutletAddress(),
                timeZone = disposition.outletTimeZone,
                phoneNumber = disposition.phoneNumber,
                latitude = disposition.getOutletLatitude(),
                longitude = disposition.getOutletLongitude()
            )
        )
    }

    /**
     * Does nothing when no disposition is selected. A null or blank time zone leaves the
     * disposition's current value, and the quote time is set before onTimePicked runs.
     */
    override fun onTimePickedListener(
        orderTime: Long?, timeZoneId: String?, quoteTime: String?
    ) {
        val disposition = childViewModel.selectedDisposition.value ?: return

        if (timeZoneId != null && !timeZoneId.isBlank()) {
            disposition.timeZoneId = timeZoneId
        }
        childViewModel.quoteTime.value = quoteTime.toQuoteTime()
        childViewModel.onTimePicked(orderTime)
    }

    override fun trackScreenView() {
        coreViewModel.trackScreenView("home.localise.map.collection", "home")
    }

    override fun onClickSearchAddress(text: String) {
        childViewModel.searchAddress(text)
    }

    /**
     * Each keystroke with text triggers a search; clearing the field resets the results instead.
     */
    override fun onSearching(text: String) {
        if (text.isNotEmpty()) {
            childViewModel.searchAddress(text)
        } else {
            resetSearchAddress()
        }
    }

    /**
     * Hides the navigator button.
     */
    private fun hideOutletNavigator() {
        getChildViewBinding()?.btnOutletNavigator?.let { ViewExtensions.hide(it) }
    }

    /**
     * A null navigator is ignored. The bearing is updated only when a screen origin can be
     * computed, but the button is still filled in and shown without it.
     */
    private fun showOutletNavigator(outletNavigator: OutletNavigator?) {
        if (outletNavigator == null) return
        getChildViewBinding()?.let {
            getLatLngOfBtnNavigator()?.let { currentPosition ->
                val nextPosition = outletNavigator.latLng
                // Bearing from the button's map position to the target outlet, used to turn the
                // button's arrow.
                val bearing = LocationUtils.getBearing(currentPosition, nextPosition)
                it.btnOutletNavigator.setBearing(bearing)
            }

            it.btnOutletNavigator.setOutletNavigator(outletNavigator)
            it.btnOutletNavigator.let { view -> ViewExtensions.show(view) }
        }
    }

    /**
     * Collapses the bottom sheet.
     */
    private fun collapse() {
        requireView().findViewById<BottomSheetLayout>(R.id.viewBottomSheet).collapse()
    }

    private fun expand() {
        requireView().findViewById<BottomSheetLayout>(R.id.viewBottomSheet).expand()
    }

    /**
     * Clears results and the search field and hides the result layout. The reload then puts saved
     * addresses back in the list through the savedAddresses observer, if there are any.
     */
    private fun resetSearchAddress() {
        collectionSearchAddressAdapter.clearItems()
        getChildViewBinding()?.layoutSearchAddress?.let {
            it.searchAddressView.reset()
            it.layoutResult.visibility = View.GONE
        }
        savedAddressViewModel.loadSavedAddresses()
    }
}
