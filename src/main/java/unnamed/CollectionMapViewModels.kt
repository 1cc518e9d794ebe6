/*
 * Drives the collection map from camera and search events to a picked store.
 * CollectionMapViewModel sends each repository call through run, which answers on the UI thread
 * and posts results to LiveData fields the screen observes; FavouriteViewModel loads saved entries
 * the same way. Some state is shared across calls. setCurrentOutlet must come before startOrder,
 * or the order checks do nothing. selectedDisposition carries a closed store from the
 * opening-hours dialog to onTimePicked, and nearest links one search's result to later camera
 * moves. OutletOpeningStatus works out open, closed or stopped from a store's hours, and the item
 * classes are the search list's rows.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.localisation.R
import com.vallaro.localisation.model.CollectionDisposition
import com.vallaro.localisation.model.ItemAddress
import com.vallaro.localisation.model.ItemOutlet
import com.vallaro.localisation.model.OpeningStatus
import com.vallaro.localisation.model.Outlet
import com.vallaro.localisation.repository.LocalisationRepository
import com.vallaro.localisation.repository.Place
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.TimeZone

/**
 * The collection map's state. Each time the camera stops: the address under the centre, and the stores in
 * view (nearest first, the nearest one selected) or, with none in view, the nearest store as the arrow's target.
 * Start my order checks the store (takes collection, not stopped, set up, the cart's order type) and stores the
 * pick in the order (OrderTransactionManager), asking for a time first when the store is closed.
 */
class CollectionMapViewModel(
    private val repository: LocalisationRepository,
    private val manager: OrderTransactionManager
) : AbstractViewModel() {
    val addressText = MutableLiveData<String>()
    val unnamedRoadEvent = EventLiveData<Unit>()
    val isLoadingAddress = MutableLiveData<Boolean>()
    val nearbyOutlets = MutableLiveData<List<ItemOutlet>>()
    /**
     * Set only when the first store found lies outside the visible bounds, to aim the arrow at it.
     */
    val nearestOutletNavigator = MutableLiveData<OutletNavigator>()
    val isCalculatingNavigator = MutableLiveData<Boolean>()
    val notSupportCollection = EventLiveData<Unit>()
    val pickDisposition = EventLiveData<Unit>()
    val isSearchingAddress = MutableLiveData<Boolean>()
    val searchAddressResults = MutableLiveData<List<ItemAddress>>()
    val focusedOutlet = EventLiveData<ItemOutlet>()
    val selectedOutlet = EventLiveData<ItemOutlet>()
    /**
     * Posted on every camera movement while nearest is set, so the arrow follows the map.
     */
    val outletNavigatorUpdate = MutableLiveData<OutletNavigator>()
    val hideOutletNavigatorEvent = EventLiveData<Unit>()
    /**
     * Set once per store of an in-view result, in list order.
     */
    val outletOpeningStatus = MutableLiveData<OutletOpeningStatus>()
    val outlets = MutableLiveData<List<ItemOutlet>>()
    val zoomLatLng = EventLiveData<LatLng>()
    val startCalculatingNavigator = EventLiveData<Unit>()
    val savedOutletSelected = EventLiveData<ItemOutlet>()
    val showOpeningHourDialog = EventLiveData<Disposition>()
    /** The cart's other order type, to confirm switching it to collection. */
    val confirmSwitchOrderType = EventLiveData<String>()
    val emptySearchResult = EventLiveData<Unit>()
    /** The name of a store still being set up. */
    val warningStoreInCreateTime = EventLiveData<String>()
    val storeStopped = EventLiveData<String>()
    val storeStoppedNoCallback = EventLiveData<String>()
    /**
     * The disposition built by the last check that passed every stage, kept so onTimePicked can
     * finish the pick for a closed store.
     */
    val selectedDisposition = MutableLiveData<CollectionDisposition>()
    /**
     * Only read here: its value at the moment of pick is handed to the order manager.
     */
    val quoteTime = MutableLiveData<String?>()

    /**
     * Holds every request started by run; clearing it in onCleared drops answers that arrive after
     * the view model is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by setCurrentOutlet; while it is null, check returns without raising any event.
     */
    private var currentOutlet: ItemOutlet? = null
    /**
     * Non-null only after a search whose first store lay outside the view. The next non-empty
     * search whose first store is in view, or that had no bounds, clears it.
     */
    private var nearest: ItemOutlet? = null

    /**
     * The loading flag stays on until the address answer for the next idle camera, or any
     * request's error, clears it.
     */
    fun onCameraMoveStarted() {
        isLoadingAddress.value = true
    }

    /** While the arrow shows, it keeps pointing at the nearest store as the map moves. */
    fun onCameraMove(bounds: LatLngBounds?, centre: LatLng) {
        nearest?.let { outletNavigatorUpdate.value = OutletNavigator(it.latLng) }
    }

    /**
     * Starts two independent requests for the same centre: the address lookup here and the store
     * search below. Either may answer first.
     */
    fun onCameraIdle(bounds: LatLngBounds?, centre: LatLng) {
        run(repository.addressAt(centre)) { places ->
            isLoadingAddress.value = false
            // Only the first place found names the address. An empty list or a blank name raises
            // the unnamed road event and leaves the previous text.
            val place = places.firstOrNull()?.name
            if (place.isNullOrBlank()) unnamedRoadEvent.value = Unit else addressText.value = place
        }
        searchOutlets(centre, bounds)
    }

    /** The stores nearest to [centre] (the map-centre button): the nearest one is focused. */
    fun searchNearbyOutlets(centre: LatLng) = searchOutlets(centre, null)

    /**
     * Takes results in the repository's order and treats the first as the nearest. An empty answer
     * returns early, leaving every list, the arrow and nearest as they were. With bounds null (the
     * centre button) the in-view branch is always taken, since no bounds test applies.
     */
    private fun searchOutlets(centre: LatLng, bounds: LatLngBounds?) {
        startCalculatingNavigator.value = Unit
        isCalculatingNavigator.value = true
        run(repository.outlets(centre, bounds)) { found ->
            isCalculatingNavigator.value = false
            val items = found.map(::ItemOutlet)
            val first = items.firstOrNull() ?: return@run
            // The full list is posted before the bounds test, so it updates even when the carousel
            // does not.
            outlets.value = items
            // Example: if the first store is north of the view, it becomes nearest and the arrow
            // points at it, while the carousel and selection keep their old values.
            if (bounds != null && !bounds.contains(first.latLng)) {
                nearest = first
                nearestOutletNavigator.value = OutletNavigator(first.latLng)
                return@run
            }
            // Clearing nearest stops onCameraMove from moving the arrow.
            nearest = null
            nearbyOutlets.value = items
            items.forEach { outletOpeningStatus.value = OutletOpeningStatus.of(it) }
            // The centre button focuses the first store; a camera stop selects it.
            if (bounds == null) focusedOutlet.value = first else selectedOutlet.value = first
        }
    }

    fun selectOutlet(outlet: ItemOutlet) {
        selectedOutlet.value = outlet
    }

    fun setCurrentOutlet(outlet: ItemOutlet) {
        currentOutlet = outlet
    }

    fun searchAddress(text: String) {
        isSearchingAddress.value = true
        run(repository.search(text)) { answer ->
            isSearchingAddress.value = false
            // Rows list places first, then stores, and a null list counts as empty. Example: two
            // places and one store give three rows, with the store last. With no rows, the empty
            // list is still posted and the empty-result event follows.
            val rows = answer.places.orEmpty().map(::PlaceItem) +
                answer.outlets.orEmpty().map { ResultOutletItem(ItemOutlet(it)) }
            searchAddressResults.value = rows
            if (rows.isEmpty()) emptySearchResult.value = Unit
        }
    }

    fun selectSearchHistory(address: SavedAddressItem) {
        zoomLatLng.value = address.latLng
    }

    fun selectSearchAddress(place: PlaceItem) {
        zoomLatLng.value = place.latLng
    }

    fun selectSavedOutlet(saved: SavedOutletItem) {
        // A stopped saved store is still selected: the warning is shown with no callback attached,
        // and the selection event follows it.
        if (saved.outlet.outlet.status == STOPPED) storeStoppedNoCallback.value = saved.outlet.outlet.message.orEmpty()
        savedOutletSelected.value = saved.outlet
    }

    fun startOrder() = check(CHECK_COLLECTION)

    /** The user goes on with a store still being set up. */
    fun continueInCreateTime() = check(CHECK_ORDER_TYPE)

    /** The user switches the cart's order type to collection. */
    fun switchOrderType() = check(CHECK_OPENING)

    /**
     * Runs the order checks from stage from onwards and stops at the first one that raises an
     * event. Example: startOrder on a store in_create_time posts the warning, and
     * continueInCreateTime reruns from the order-type stage. If the cart is delivery, the
     * confirmation is posted. switchOrderType then reruns from the opening stage, which only
     * builds the disposition and checks the hours.
     */
    private fun check(from: Int) {
        val outlet = currentOutlet?.outlet ?: return
        if (from <= CHECK_COLLECTION) {
            if (!outlet.collection) return notSupportCollection.setValue(Unit)
            if (outlet.status == STOPPED) return storeStopped.setValue(outlet.message.orEmpty())
            if (outlet.status == IN_CREATE_TIME) return warningStoreInCreateTime.setValue(outlet.name.orEmpty())
        }
        if (from <= CHECK_ORDER_TYPE) {
            val current = manager.disposition?.getOrderType()
            // The prompt needs both a non-collection order type and a cart id; with an empty cart
            // id the pick goes on without asking.
            if (current != null && current != COLLECTION && manager.cartId.isNotEmpty()) {
                return confirmSwitchOrderType.setValue(current)
            }
        }
        val disposition = CollectionDisposition(outlet)
        selectedDisposition.value = disposition
        // A closed store waits in selectedDisposition for onTimePicked; otherwise pick runs at
        // once with no order time.
        if (OutletOpeningStatus.statusOf(outlet) == OpeningStatus.CLOSED) return showOpeningHourDialog.setValue(disposition)
        pick(disposition, null)
    }

    /** The time picked for a closed store's order. */
    fun onTimePicked(orderTime: Long?) {
        selectedDisposition.value?.let { pick(it, orderTime) }
    }

    /**
     * Writes the pick into the shared order manager, with the time zone taken from the disposition
     * and the quote time from quoteTime's current value. It then tells the host to move on.
     */
    private fun pick(disposition: CollectionDisposition, orderTime: Long?) {
        manager.disposition = disposition
        manager.selectedOrderTime = orderTime
        manager.timeZoneId = disposition.timeZoneId
        manager.setQuoteTime(quoteTime.value)
        pickDisposition.value = Unit
    }

    /**
     * Subscribes on the io scheduler and delivers on the UI one. Any failure clears all three busy
     * flags, not only the one this call set, before handleError.
     */
    private fun <T : Any> run(call: Single<T>, onAnswer: (T) -> Unit) {
        disposables.add(call.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui()).subscribe(onAnswer) {
            isLoadingAddress.value = false
            isCalculatingNavigator.value = false
            isSearchingAddress.value = false
            handleError(it)
        })
    }

    override fun onCleared() {
        // Disposes every request still running, so no answer reaches the LiveData fields
        // afterwards.
        disposables.clear()
    }

    private companion object {
        /**
         * Stage numbers for check: each stage runs when from is at or below it, so a larger from
         * skips the earlier stages.
         */
        const val CHECK_COLLECTION = 0
        const val CHECK_ORDER_TYPE = 1
        const val CHECK_OPENING = 2
        /**
         * Compared with the cart's order type and with the store's status text.
         */
        const val COLLECTION = "collection"
        const val STOPPED = "stopped"
        const val IN_CREATE_TIME = "in_create_time"
    }
}

/** The logged-in customer's saved addresses and stores, shown while nothing is searched. */
class FavouriteViewModel(
    private val repository: LocalisationRepository,
    private val sessionManager: SessionManager
) : AbstractViewModel() {
    val savedAddresses = EventLiveData<List<ItemAddress>>()
    /** Asks the screen to close its search sheet. */
    val collapseEvent = EventLiveData<Unit>()

    private val disposables = CompositeDisposable()

    fun loadSavedAddresses() {
        // Without a logged-in customer id, nothing is loaded and nothing is posted.
        val customerId = sessionManager.customerId ?: return
        disposables.add(repository.savedAddresses(customerId)
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ saved ->
                savedAddresses.value = saved.map {
                    // An entry with a store becomes a store row; any other entry becomes an
                    // address row at its lat and lng.
                    if (it.outlet != null) SavedOutletItem(ItemOutlet(it.outlet)) else SavedAddressItem(it.name, it.address, LatLng(it.lat, it.lng))
                }
            }, ::handleError))
    }

    override fun onCleared() {
        disposables.clear()
    }
}

/** Where the arrow points: the nearest store. */
class OutletNavigator(val latLng: LatLng)

/** A store's opening status now, from its hours (HH:mm) in its time zone. */
class OutletOpeningStatus(val itemOutlet: ItemOutlet, val openingStatus: OpeningStatus) {

    fun getOpeningStatusText(context: Context): String = when (openingStatus) {
        // An open store without a close time gets an empty text. A closed store without an open
        // time still gets the closed text, with an empty time.
        OpeningStatus.OPEN -> itemOutlet.outlet.closeTime?.let { context.getString(R.string.txt_open_until, it) }.orEmpty()
        OpeningStatus.CLOSED -> context.getString(R.string.txt_closed_opens_at, itemOutlet.outlet.openTime.orEmpty())
        OpeningStatus.STOPPED -> context.getString(R.string.txt_store_stopped)
    }

    /** A closed store that takes collection orders for later shows its hours. */
    fun shouldOverrideClosedWithOpenHours(context: Context): Boolean =
        openingStatus == OpeningStatus.CLOSED && itemOutlet.outlet.collection

    companion object {
        /**
         * The status is worked out once, when the object is made, and does not follow the clock
         * afterwards.
         */
        fun of(item: ItemOutlet) = OutletOpeningStatus(item, statusOf(item.outlet))

        /** Open, closed or stopped now, on the store's wall clock (core's [nowIn]). */
        fun statusOf(outlet: Outlet): OpeningStatus {
            // Stopped takes precedence over the hours.
            if (outlet.status == "stopped") return OpeningStatus.STOPPED
            // Missing hours, or a time not made of exactly two colon-separated parts, count as
            // open.
            val open = minutes(outlet.openTime) ?: return OpeningStatus.OPEN
            val close = minutes(outlet.closeTime) ?: return OpeningStatus.OPEN
            // Without a store time zone the device's zone is used. The seconds are divided by 60
            // so they compare with open and close in minutes.
            val minute = nowIn(outlet.timezone ?: TimeZone.getDefault().id).justTimeInSeconds / 60
            // Hours past midnight (22:00-02:00) are open before the close or from the open.
            val isOpen = if (open <= close) minute in open until close else minute >= open || minute < close
            // Example: 22:00 to 02:00 gives open 1320 and close 120, so at 23:30 (1410) the store
            // is open and at 03:00 (180) it is closed. For 09:00 to 21:00 the open range is 540
            // until 1260, so 21:00 itself is closed.
            return if (isOpen) OpeningStatus.OPEN else OpeningStatus.CLOSED
        }

        /**
         * Example: "09:30" gives 570, while "9" or "09:30:00" give null.
         */
        private fun minutes(time: String?): Int? =
            time?.split(":")?.takeIf { it.size == 2 }?.let { (h, m) -> h.toInt() * 60 + m.toInt() }
    }
}

/** A place found by the address search. */
class PlaceItem(val name: String?, val address: String?, val latLng: LatLng) : ItemAddress {
    /**
     * Copies the place's name, address and coordinates.
     */
    constructor(place: Place) : this(place.name, place.address, LatLng(place.lat, place.lng))

    /**
     * The view type picks the row layout in CollectionSearchAddressAdapter.
     */
    override fun getItemViewType() = ItemAddress.ADDRESS_ITEM_VIEW_TYPE
}

/** A saved address. */
class SavedAddressItem(val name: String?, val address: String?, val latLng: LatLng) : ItemAddress {
    override fun getItemViewType() = ItemAddress.SIMPLE_ADDRESS_ITEM_VIEW_TYPE
}

/** A store found by the address search. */
class ResultOutletItem(val outlet: ItemOutlet) : ItemAddress {
    /**
     * Reads the store's position on each call.
     */
    val latLng: LatLng
        get() = outlet.latLng

    override fun getItemViewType() = ItemAddress.RESULT_OUTLET_ITEM_VIEW_TYPE
}

/** A saved store. */
class SavedOutletItem(val outlet: ItemOutlet) : ItemAddress {
    override fun getItemViewType() = ItemAddress.SAVED_OUTLET_ITEM_VIEW_TYPE
}
