/*
 * Models a store from the backend and two wrappers over it. ItemOutlet adapts a store to the map
 * and carousel, recomputing its key, position, name and address from the store on every read.
 * CollectionDisposition adapts a picked store to the order flow through DispositionCollection.
 * Gson fills Outlet, with SerializedName mapping the snake_case hour keys. The opening status
 * fields on ItemOutlet are its only mutable state, and whoever computes the status must push it in
 * through the two update methods.
 */
package com.vallaro.localisation.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.vallaro.core.data.model.disposition.DispositionCollection

/** A store as the backend's /outlets gives it: where it is, its hours (HH:mm in its time zone) and whether it takes orders. */
class Outlet(
    val id: Int = 0,
    val code: String = "",
    val name: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val timezone: String? = null,
    @SerializedName("open_time") val openTime: String? = null,
    @SerializedName("close_time") val closeTime: String? = null,
    /** Takes collection orders. */
    val collection: Boolean = true,
    /** "open", "stopped" (takes no orders now) or "in_create_time" (still being set up). */
    val status: String? = null,
    /** Why a stopped store takes no orders. */
    val message: String? = null,
)

/** A store on the collection map: a marker and a carousel row, with the opening status shown for it. */
class ItemOutlet(val outlet: Outlet) {
    /**
     * The store's code, not its numeric id.
     */
    val uuid: String
        get() = outlet.code

    /**
     * A new LatLng on each read; a store without coordinates keeps the 0.0 defaults and lands at
     * 0,0.
     */
    val latLng: LatLng
        get() = LatLng(outlet.lat, outlet.lng)

    val name: String?
        get() = outlet.name

    val address: String?
        get() = outlet.address

    /**
     * Null until updateOpeningStatus runs; readable anywhere, writable only through that method.
     */
    var openingStatus: OpeningStatus? = null
        private set

    var openingStatusText: String? = null
        private set

    /** A closed store that takes orders for later shows its hours instead of "closed". */
    var shouldOverrideClosedWithOpenHours = false

    fun updateOpeningStatus(status: OpeningStatus) {
        openingStatus = status
    }

    fun updateOpeningStatusText(text: String) {
        openingStatusText = text
    }
}

enum class OpeningStatus { OPEN, CLOSED, STOPPED }

/** The collection disposition of a picked store: what the menu, cart and checkout order for. */
class CollectionDisposition(val outlet: Outlet) : DispositionCollection {
    /** The time zone the order time was picked in (the time picker's). */
    var timeZoneId: String? = null

    override fun getOutletCode(): String = outlet.code

    override fun getTier(): Int = 1

    override fun getOrderType(): String = "collection"

    /**
     * Prefers the picked zone, then the store's, then the device's. With timeZoneId null and a
     * store zone set, the store's zone is returned; with both null, TimeZone.getDefault() decides.
     */
    override fun getTimezone(): String = timeZoneId ?: outlet.timezone ?: java.util.TimeZone.getDefault().id

    override fun getOutletId(): Int = outlet.id

    /** The store's name and address, as the collection address shows them. */
    override fun getOutletAddress(): String? = listOfNotNull(outlet.name, outlet.address).joinToString(", ")

    override fun isCurbside(): Boolean = false

    override fun getStoreName(): String? = outlet.name

    override fun getStoreAddress(): String? = outlet.address

    override fun getOutletTimeZone(): String? = outlet.timezone

    override fun getPhoneNumber(): String? = outlet.phone
}
