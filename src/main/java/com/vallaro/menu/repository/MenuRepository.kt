/*
 * Loads menu data from the backend through ApiClient. Each call is wrapped in Single.fromCallable,
 * so the request runs only on subscribe and runs again on each subscription. Null list responses
 * come back as empty lists. Only getMenu uses the in-memory MenuCache: it is keyed by the
 * request's fields and order timing, reused unless forced or empty, and overwritten after each
 * fetch. Query strings are URL-encoded by query. Gson TypeTokens let ApiClient parse generic list
 * types.
 */
package com.vallaro.menu.repository

import com.google.gson.reflect.TypeToken
import com.vallaro.core.data.model.category.Category
import com.vallaro.core.data.model.checkout.CartDetailContainData
import com.vallaro.core.data.model.checkout.CheckLastCartRequest
import com.vallaro.core.data.model.menu.LayerHH
import com.vallaro.core.data.model.menu.LayersDataRequest
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.repository.ApiClient
import io.reactivex.Single
import java.net.URLEncoder

/** The menu's backend data: categories, each category's items (kept in [menuCache]) and single items. */
class MenuRepository(private val api: ApiClient) {
    /**
     * Lives as long as this repository. Only getMenu reads or writes it.
     */
    val menuCache = MenuCache()

    /** The categories that have items for the order type. */
    fun getCategories(orderType: String?): Single<List<Category>> = Single.fromCallable {
        // A null order type is sent as an empty order_type value.
        api.get<List<Category>?>("categories" + query(mapOf("order_type" to orderType.orEmpty())), CATEGORIES).orEmpty()
    }

    /** The items of the request's category and its lower categories; the cached ones unless [force]. */
    fun getMenu(request: LayersDataRequest, isNow: Boolean, force: Boolean): Single<List<MenuItem>> =
        Single.fromCallable {
            val params = request.toMap()
            val key = menuCache.buildKey(request, isNow)
            // The cache is used only when force is false and the cached list is non-empty. An
            // empty list is stored after a fetch but always refetched next time.
            menuCache.cachedMenus[key]?.takeIf { !force && it.isNotEmpty() }
                ?: api.get<List<MenuItem>?>("menu-layers" + query(params), ITEMS).orEmpty()
                    .also { menuCache.cachedMenus[key] = it }
        }

    /** The half-half layers of the request's category (its half_half set): their sizes, each with its crusts. */
    fun getHalfHalfLayers(request: LayersDataRequest): Single<List<LayerHH>> = Single.fromCallable {
        // Not cached, so every call hits the backend.
        api.get<List<LayerHH>?>("menu-layers" + query(request.toMap()), HALF_HALF_LAYERS).orEmpty()
    }

    /** One item by its uuid. */
    fun getMenuItem(uuid: String): Single<MenuItem> =
        Single.fromCallable { api.get<MenuItem>("menu-items" + query(mapOf("uuid" to uuid)), MenuItem::class.java) }

    /** The last cart's lines the menu still has. */
    fun checkLastCart(request: CheckLastCartRequest): Single<List<CartDetailContainData>> =
        Single.fromCallable { api.post<List<CartDetailContainData>?>("carts/check-last", request, LINES).orEmpty() }

    /**
     * The map is form-encoded with a leading question mark. For example, order_type take away
     * becomes ?order_type=take+away, and an empty map gives just ?.
     */
    private fun query(params: Map<String, String>) = params.entries.joinToString("&", "?") {
        URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
    }

    /** Each category's items, by the request that loaded them. */
    class MenuCache {
        val cachedMenus = HashMap<String, List<MenuItem>>()

        /** The request's key; an order for a later time ([isNow] false) is kept apart per order time. */
        fun buildKey(request: LayersDataRequest, isNow: Boolean): String = listOf(
            request.categoryId, request.orderType, request.outletCode, request.halfHalf, request.onlyLunch,
            if (isNow) "" else request.orderTime
        ).joinToString("|")
    }

    private companion object {
        /**
         * Gson TypeTokens keep the element type, so ApiClient can build typed lists instead of raw
         * maps.
         */
        val CATEGORIES = object : TypeToken<List<Category>>() {}.type
        val ITEMS = object : TypeToken<List<MenuItem>>() {}.type
        val HALF_HALF_LAYERS = object : TypeToken<List<LayerHH>>() {}.type
        val LINES = object : TypeToken<List<CartDetailContainData>>() {}.type
    }
}
