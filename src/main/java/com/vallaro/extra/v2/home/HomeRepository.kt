/*
 * Wraps each blocking ApiClient.get in Single.fromCallable, so nothing runs until subscription. An
 * exception from the call then reaches the subscriber as an error. A null body becomes an empty
 * list through orEmpty.
 */
package com.vallaro.extra.v2.home

import com.google.gson.reflect.TypeToken
import com.vallaro.core.data.model.category.Category
import com.vallaro.core.repository.ApiClient
import com.vallaro.extra.model.Banner
import io.reactivex.Single
import java.net.URLEncoder

/** The home's backend data. Each call is made when subscribed, on the subscriber's thread. */
class HomeRepository(private val api: ApiClient) {

    /** The menu's categories. */
    fun getCategories(): Single<List<Category>> =
        Single.fromCallable { api.get<List<Category>?>("categories", CATEGORIES).orEmpty() }

    /** The banners of a type ("deals", "hut_rewards"). */
    fun getBanners(type: String): Single<List<Banner>> =
        Single.fromCallable { api.get<List<Banner>?>("banners?type=${encode(type)}", BANNERS).orEmpty() }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private companion object {
        // TypeTokens keep the element type that erasure would lose, so the list items are parsed
        // as Category and Banner.
        val CATEGORIES = object : TypeToken<List<Category>>() {}.type
        val BANNERS = object : TypeToken<List<Banner>>() {}.type
    }
}
