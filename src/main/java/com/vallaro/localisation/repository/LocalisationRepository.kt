/*
 * Wraps the backend calls in RxJava Singles. Each method builds a query path, and ApiClient.get
 * parses the reply into the type it is given, a TypeToken Type for lists. Single.fromCallable
 * defers the request until subscription and turns a thrown error into onError. No scheduler is set
 * here, so the call runs on whatever thread subscribes.
 */
package com.vallaro.localisation.repository

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.reflect.TypeToken
import com.vallaro.core.repository.ApiClient
import com.vallaro.localisation.model.Outlet
import io.reactivex.Single
import java.net.URLEncoder

/** A named place: an address found by search or the one under the map's centre. */
class Place(val name: String? = null, val address: String? = null, val lat: Double = 0.0, val lng: Double = 0.0)

/** What a search finds: places and stores whose name or address contain the text. */
class SearchAnswer(val places: List<Place>? = null, val outlets: List<Outlet>? = null)

/** An address the customer saved; one with an [outlet] is a saved store. */
class SavedAddress(val name: String? = null, val address: String? = null, val lat: Double = 0.0, val lng: Double = 0.0,
    val outlet: Outlet? = null)

/** The collection map's backend calls: stores around the map, addresses, search, the customer's saved addresses. */
class LocalisationRepository(private val api: ApiClient) {

    /** The stores inside [bounds], nearest to [centre] first; none inside (or no bounds): the nearest one. */
    fun outlets(centre: LatLng, bounds: LatLngBounds?): Single<List<Outlet>> = Single.fromCallable {
        // Null bounds give no extra parameters; a box from 3.1,101.6 to 3.2,101.7 appends
        // &south=3.1&west=101.6&north=3.2&east=101.7 after the centre.
        val area = bounds?.let {
            "&south=${it.southwest.latitude}&west=${it.southwest.longitude}&north=${it.northeast.latitude}&east=${it.northeast.longitude}"
        }.orEmpty()
        api.get<List<Outlet>>("outlets?lat=${centre.latitude}&lng=${centre.longitude}$area", OUTLETS)
    }

    /** The place at [latLng] (none: an unnamed road). */
    fun addressAt(latLng: LatLng): Single<List<Place>> = Single.fromCallable {
        api.get<List<Place>>("addresses?lat=${latLng.latitude}&lng=${latLng.longitude}", PLACES)
    }

    fun search(query: String): Single<SearchAnswer> = Single.fromCallable {
        // URLEncoder turns spaces into + and reserved characters into percent codes, so "a b&c" is
        // sent as a+b%26c and stays one parameter.
        api.get<SearchAnswer>("addresses?query=${URLEncoder.encode(query, "UTF-8")}", SearchAnswer::class.java)
    }

    fun savedAddresses(customerId: String): Single<List<SavedAddress>> = Single.fromCallable {
        api.get<List<SavedAddress>>("saved-addresses?customer_id=${URLEncoder.encode(customerId, "UTF-8")}", SAVED)
    }

    /**
     * Type tokens keep the List element type that a class literal would lose to erasure; each is
     * built once and then reused.
     */
    private companion object {
        val OUTLETS = object : TypeToken<List<Outlet>>() {}.type
        val PLACES = object : TypeToken<List<Place>>() {}.type
        val SAVED = object : TypeToken<List<SavedAddress>>() {}.type
    }
}
