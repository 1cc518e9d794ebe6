/*
 * Wraps ApiClient calls for orders in RxJava Singles built with fromCallable, so an exception
 * thrown by the client or the mapper reaches onError instead of the caller. List queries return
 * the DTOs as read; one order goes through OrderHistoryMapper into an OrderDetail, while checkout
 * and the tracker are read straight into their models.
 */
package com.vallaro.order_transaction.repository

import com.google.gson.reflect.TypeToken
import com.vallaro.core.repository.ApiClient
import com.vallaro.order_transaction.model.data.OrderDetail
import com.vallaro.order_transaction.model.data.OrderTracker
import com.vallaro.order_transaction.model.dto.OrderDataDto
import com.vallaro.order_transaction.model.dto.OrderDetailDto
import com.vallaro.order_transaction.model.request.DefaultOrderHistoryParams
import com.vallaro.order_transaction.view.history.OrderHistoryMapper
import io.reactivex.Single
import java.net.URLEncoder

/** The customer's orders on the backend. Each call is made when subscribed, on the subscriber's thread. */
class OrderRepository(private val api: ApiClient, private val mapper: OrderHistoryMapper) {

    /** The orders of a customer that match the query (limit, page, order_type, sort_by, order_by, status). */
    fun getOrders(customerId: String, params: Map<String, Any?>): Single<List<OrderDataDto>> = Single.fromCallable {
        // Null values are dropped and each remaining pair becomes "&key=value", with the value
        // stringified and encoded, in the map's order; {limit=10, status=null, page=2} gives
        // "&limit=10&page=2".
        val query = params.filterValues { it != null }.entries.joinToString("") { "&${it.key}=${encode("${it.value}")}" }
        // customer_id always opens the query, so the "&" prefixes append cleanly; a null body
        // becomes an empty list.
        api.get<List<OrderDataDto>?>("orders?customer_id=${encode(customerId)}$query", ORDERS).orEmpty()
    }

    /**
     * The customer's orders still being processed, newest first (DefaultOrderHistoryParams' history query of every
     * order type): home's tracker entry point and the no-order page.
     */
    fun getProcessingOrders(customerId: String): Single<List<OrderDataDto>> {
        // The empty order type and the processing status are set before getOrderHistoryParams
        // reads them into the map.
        val params = DefaultOrderHistoryParams().apply {
            setOrderType("")
            status = STATUS_PROCESSING
        }
        return getOrders(customerId, params.getOrderHistoryParams())
    }

    /** One order, by its uuid, as the mapper makes it (items in order, tax per rate, curbside). */
    fun getOrder(orderId: String): Single<OrderDetail> = Single.fromCallable {
        // The mapper runs inside the same callable, so a failure in either the request or the
        // mapping ends the Single with that error.
        mapper.toOrderDetail(api.get<OrderDetailDto>("order?uuid=${encode(orderId)}", OrderDetailDto::class.java))
    }

    /** Places the order [request] describes (POST /checkout): the cart becomes this order. */
    fun placeOrder(request: Any): Single<OrderDetail> =
        Single.fromCallable { api.post<OrderDetail>("checkout", request, OrderDetail::class.java) }

    /** Where the order is now. */
    fun getOrderTracker(orderId: String): Single<OrderTracker> =
        Single.fromCallable { api.get<OrderTracker>("order-tracker?uuid=${encode(orderId)}", OrderTracker::class.java) }

    /**
     * Form encoding: a space becomes "+", so "a b" is sent as "a+b".
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private companion object {
        const val STATUS_PROCESSING = "processing"
        // A TypeToken keeps the element type of List<OrderDataDto>, which a plain Class object
        // cannot carry, so api.get can read the list.
        val ORDERS = object : TypeToken<List<OrderDataDto>>() {}.type
    }
}
