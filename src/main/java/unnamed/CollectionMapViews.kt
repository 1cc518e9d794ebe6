/*
 * Connects the collection map's view model to its screen. It holds the listener interfaces the
 * host implements, the dialog actions that rerun the view model's order checks from a later stage,
 * and the list adapters fed by its LiveData. Search text reaches the host through TextViewRx
 * streams and the editor's search key, and taps on rows come back as callbacks.
 * SimplePageSnapHelper reports the carousel page that settles. The disposition extensions read a
 * store's address and position from whichever disposition type holds them.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.gdacciaro.iOSDialog.iOSDialog
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.data.model.disposition.DispositionCollection
import com.vallaro.core.data.model.disposition.DispositionDelivery
import com.vallaro.localisation.R
import com.vallaro.localisation.databinding.ItemCollectionMapNearByOutletBinding
import com.vallaro.localisation.databinding.ItemResultOutletBinding
import com.vallaro.localisation.databinding.ItemSearchAddressBinding
import com.vallaro.localisation.model.CollectionDisposition
import com.vallaro.localisation.model.ItemAddress
import com.vallaro.localisation.model.ItemOutlet
import com.vallaro.localisation.view.collectionmap.CollectionMapFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The host that goes on with a picked store (the menu) or back when the map is closed. */
interface OnPickDispositionListener {
    fun onPickDisposition()

    fun onCancelPickDisposition()
}

/** The host that warns of a store still being set up; [onContinue] orders there anyway. */
interface OnWarningStoreInCreateTimeListener {
    fun onWarningStoreInCreateTime(storeName: String, onContinue: () -> Unit)
}

/** The host that tells a store takes no orders now; its button runs [callback]. */
interface OnStoreStoppedListener {
    fun onStoreStopped(message: String, callback: (() -> Unit)?)
}

/**
 * Always supplies a callback, whereas onStoreStopped itself also accepts null.
 */
fun OnStoreStoppedListener.showStoreStoppedDialog(message: String, callback: () -> Unit) = onStoreStopped(message, callback)

/** SearchAddressView's listener: the text searched as typed or submitted, and the clear button. */
interface OnSearchAddressListener {
    fun onClickClearText()

    fun onSearching(text: String)

    fun onClickSearchAddress(text: String)
}

/** Start my order's tap, for the analytics log. */
data class ButtonClickEvent(val category: String, val label: String, val screenName: String, val section: String)

/** The time picker's data for a store: who it is, where, its time zone. */
class TimePickerData(
    val storeId: Int,
    val storeName: String?,
    val storeCode: String?,
    val address: String?,
    val formattedAddress: String?,
    val timeZone: String?,
    val phoneNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
) : com.vallaro.core.listener.TimePickerModel() {
    /**
     * Maps the picker's time zone and outlet code onto this store's fields.
     */
    override val timeZoneId: String?
        get() = timeZone

    override val outletCode: String?
        get() = storeCode
}

/**
 * A collection disposition gives its outlet address; any other type, or a null result, falls back
 * to storeAddress.
 */
fun Disposition.getOutletAddress(): String? = (this as? DispositionCollection)?.getOutletAddress() ?: storeAddress

/**
 * Tries the store of a CollectionDisposition first, then a delivery disposition's own latitude;
 * any other type gives null.
 */
fun Disposition.getOutletLatitude(): Double? =
    (this as? CollectionDisposition)?.outlet?.lat ?: (this as? DispositionDelivery)?.lat

fun Disposition.getOutletLongitude(): Double? =
    (this as? CollectionDisposition)?.outlet?.lng ?: (this as? DispositionDelivery)?.lng

/** The size of the activity's window in pixels. */
fun Activity.getScreenSize(): Size = resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }

object LocationUtils {
    /** The initial bearing (degrees from north, 0-360) from [from] to [to]. */
    fun getBearing(from: LatLng, to: LatLng): Float {
        // Inputs are in degrees and are converted to radians for the trigonometry.
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLng = Math.toRadians(to.longitude - from.longitude)
        // y and x are the east and north parts of the direction at the starting point.
        val y = Math.sin(dLng) * Math.cos(lat2)
        val x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)
        // atan2 gives -180 to 180 degrees, and adding 360 then taking the remainder maps it to
        // 0-360. Example: from (0, 0) to (0, 1), y is sin 1° and x is 0, giving 90, due east; a
        // point straight north gives 0.
        return ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360).toFloat()
    }
}

/** Asks to switch the cart's order type to collection: [confirmAction] switches, [cancelAction] keeps it. */
fun BaseFragment<*, *>.showConfirmSwitchOrderTypeDialog(
    titleProvider: () -> String,
    messageProvider: (Context) -> String,
    cancelAction: () -> Unit,
    confirmAction: () -> Unit
): iOSDialog = showIOSDialogWithNegative(titleProvider(), messageProvider(requireContext()),
    getString(R.string.txt_confirm), getString(R.string.txt_cancel), confirmAction, cancelAction)

class SwitchOrderTitleProvider(private val fragment: CollectionMapFragment) : () -> String {
    // Read from the fragment's resources on each call.
    override fun invoke(): String = fragment.getString(R.string.txt_switch_order_type)
}

class SwitchOrderMessageProvider(private val orderType: String) : (Context) -> String {
    /**
     * Puts the cart's current order type into the message.
     */
    override fun invoke(context: Context): String = context.getString(R.string.msg_switch_order_type, orderType)
}

/** The user keeps the cart's order type: nothing is picked, the map stays as it is. */
class SwitchOrderCancelAction(private val fragment: CollectionMapFragment) : () -> Unit {
    override fun invoke() = Unit
}

class SwitchOrderConfirmAction(private val fragment: CollectionMapFragment, private val orderType: String) : () -> Unit {
    /**
     * Reruns check from its opening stage, skipping the store and order-type checks that led to
     * this dialog.
     */
    override fun invoke() = fragment.childViewModel.switchOrderType()
}

class WarningStoreContinueAction(private val fragment: CollectionMapFragment) : () -> Unit {
    /**
     * Reruns check from the order-type stage, skipping the store checks that raised the warning.
     */
    override fun invoke() = fragment.childViewModel.continueInCreateTime()
}

/** A RecyclerView row holding its binding. */
class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/** The collection map's carousel of stores. */
class CollectionMapNearByOutletAdapter : RecyclerView.Adapter<BindingHolder<ItemCollectionMapNearByOutletBinding>>() {
    /**
     * Public and mutable; setItems and updateItem are the paths that also tell the list to redraw.
     */
    val items = mutableListOf<ItemOutlet>()

    fun setItems(outlets: List<ItemOutlet>) {
        items.clear()
        items.addAll(outlets)
        // Does a full redraw, since the new list may differ anywhere.
        notifyDataSetChanged()
    }

    fun updateItem(outlet: ItemOutlet) {
        // Finds the row by uuid rather than by identity, so a fresh copy of the store redraws its
        // row. A store not in the list is ignored.
        getPosition(outlet)?.let { notifyItemChanged(it) }
    }

    /**
     * indexOfFirst gives -1 when the store is absent, which becomes null.
     */
    fun getPosition(outlet: ItemOutlet): Int? = items.indexOfFirst { it.uuid == outlet.uuid }.takeIf { it >= 0 }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder<ItemCollectionMapNearByOutletBinding>(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_collection_map_near_by_outlet, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemCollectionMapNearByOutletBinding>, position: Int) {
        // executePendingBindings applies the new store at once, before the row is measured,
        // instead of on the next frame.
        holder.binding.setOutlet(items[position])
        holder.binding.executePendingBindings()
    }
}

/** The address search's rows (places, stores, saved addresses and stores); a tap hands the row on. */
class CollectionSearchAddressAdapter(
    private val clickOutletAddress: (SavedAddressItem) -> Unit,
    private val clickOutletResult: (ResultOutletItem) -> Unit,
    /** A long tap on a found store (saving it), where the screen gives one. */
    private val clickOutletSaved: ((ResultOutletItem) -> Unit)?,
    private val clickOutletSelected: (SavedOutletItem) -> Unit,
    private val clickPredictPlaceResult: (PlaceItem) -> Unit
) : RecyclerView.Adapter<BindingHolder<ViewDataBinding>>() {
    private val items = mutableListOf<ItemAddress>()

    fun setItems(rows: List<ItemAddress>) {
        items.clear()
        items.addAll(rows)
        notifyDataSetChanged()
    }

    fun clearItems() = setItems(emptyList())

    override fun getItemCount() = items.size

    /**
     * The row's own type chooses the layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ViewDataBinding> {
        // Found and saved stores share the store layout; places and saved addresses share the
        // address layout.
        val isStore = viewType == ItemAddress.RESULT_OUTLET_ITEM_VIEW_TYPE || viewType == ItemAddress.SAVED_OUTLET_ITEM_VIEW_TYPE
        val layout = if (isStore) R.layout.item_result_outlet else R.layout.item_search_address
        return BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder<ViewDataBinding>, position: Int) {
        val row = items[position]
        // Each row type gives its name and address; any other ItemAddress binds nulls.
        val (name, address) = when (row) {
            is PlaceItem -> row.name to row.address
            is SavedAddressItem -> row.name to row.address
            is ResultOutletItem -> row.outlet.name to row.outlet.address
            is SavedOutletItem -> row.outlet.name to row.outlet.address
            else -> null to null
        }
        // Layouts other than these two get no text.
        when (val binding = holder.binding) {
            is ItemSearchAddressBinding -> binding.run { setName(name); setAddress(address) }
            is ItemResultOutletBinding -> binding.run { setName(name); setAddress(address) }
        }
        holder.binding.executePendingBindings()
        // Listeners are set on every bind because holders are reused for other rows, so each bind
        // replaces the previous row's listener.
        holder.itemView.setOnClickListener {
            when (row) {
                is PlaceItem -> clickPredictPlaceResult(row)
                is SavedAddressItem -> clickOutletAddress(row)
                is ResultOutletItem -> clickOutletResult(row)
                is SavedOutletItem -> clickOutletSelected(row)
            }
        }
        // A local copy lets the nullable property be called after the null test.
        val onSave = clickOutletSaved
        // Only found stores take a long tap, and only when the screen gave a handler. Null removes
        // any listener a reused holder may still carry. Returning true consumes the long tap, so
        // no click follows.
        holder.itemView.setOnLongClickListener(if (row is ResultOutletItem && onSave != null) {
            View.OnLongClickListener { onSave(row); true }
        } else null)
    }
}

/** Snaps a horizontal list one page at a time and tells the page that comes to rest. */
class SimplePageSnapHelper(private val listener: OnPageChangedListener) : PagerSnapHelper() {
    /**
     * Starts at no position, so the first settled page is always reported.
     */
    private var page = RecyclerView.NO_POSITION

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                // Only a stop is considered, so a fling through several pages reports just the
                // page where it lands.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // With no layout manager or no snap target, nothing is reported.
                val snapped = view.layoutManager?.let { findSnapView(it) } ?: return
                val position = view.getChildAdapterPosition(snapped)
                // A settle on the same page as before is not reported again.
                if (position != page) {
                    page = position
                    listener.onPageChanged(position)
                }
            }
        })
    }

    interface OnPageChangedListener {
        fun onPageChanged(position: Int)
    }
}

/** A space of [space] before each item of a horizontal list but the first. */
class SpacesItemDecoration(context: Context, @DimenRes space: Int) : RecyclerView.ItemDecoration() {
    /**
     * Read once, when the decoration is made.
     */
    private val spacePx = context.resources.getDimensionPixelSize(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item, and views with no adapter position (-1), get no offset. Example: three
        // items get two gaps, to the left of the second and the third.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacePx
    }
}

/** A TextView's events as Rx streams (what SearchAddressView listens to). */
object TextViewRx {
    /**
     * A null text reads as empty.
     */
    fun getText(editText: AppCompatEditText): String = editText.text?.toString().orEmpty()

    /** Each change of the text, from now on. */
    fun textChanges(editText: AppCompatEditText): Observable<String> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Emits after every change, typed or set in code, starting with the next one; the
            // current text is not emitted.
            override fun afterTextChanged(s: Editable?) {
                emitter.onNext(s?.toString().orEmpty())
            }
        }
        editText.addTextChangedListener(watcher)
        // Disposing the stream removes the watcher from the field.
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    }

    /**
     * True only when the predicate returns exactly true; any other value, null included, gives
     * false.
     */
    fun filterJapanKeyboard(predicate: Function1<Any?, Any?>, text: Any?): Boolean = predicate(text) == true

    /** The keyboard's search (or Enter) submits the text to [actions]. */
    fun onEditorAction(editText: AppCompatEditText, actions: PublishSubject<String>, view: TextView?, actionId: Int,
        event: KeyEvent?): Boolean {
        // Only the key-down of Enter counts, so one press does not submit twice.
        val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        // Returning false leaves the action to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false
        actions.onNext(getText(editText))
        return true
    }

    fun onFocusChange(handler: Function2<Any?, Any?, Any?>, view: View, hasFocus: Boolean) {
        // Passes the view and its focus state straight to handler.
        handler(view, hasFocus)
    }
}

/** True unless the keyboard is composing (a Japanese keyboard's text is not final until it is committed). */
class JapanKeyboardPredicate(private val editText: AppCompatEditText) : (Any?) -> Boolean {
    /**
     * A composing span start of -1 means nothing is being composed; a null text counts the same
     * way.
     */
    override fun invoke(text: Any?): Boolean = (editText.text?.let { BaseInputConnection.getComposingSpanStart(it) } ?: -1) == -1
}
