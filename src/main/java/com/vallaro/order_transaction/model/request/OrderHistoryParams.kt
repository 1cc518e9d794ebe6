/*
 * Implementations hold page and order type as state and build a separate query map for each
 * request; OrderRepository.getOrders drops the null entries before sending.
 */
package com.vallaro.order_transaction.model.request

/** The query of the customer's orders list (GET /orders): a history page, the last order, the tracker's order. */
interface OrderHistoryParams {
    var page: Int

    fun setOrderType(orderType: String)

    fun getLastOrderParams(): Map<String, Any?>

    fun getOrderHistoryParams(): Map<String, Any?>

    fun getOrderTrackerParams(): Map<String, Any?>
}
