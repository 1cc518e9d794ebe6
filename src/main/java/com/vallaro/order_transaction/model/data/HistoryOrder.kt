package com.vallaro.order_transaction.model.data

/** An order of the customer's order list, as a history row shows it. */
data class HistoryOrder(
    val id: Long?,
    val orderNumber: String?,
    val uuid: String?,
    val status: String?,
    val createdAt: String?,
    val subTotal: Float?,
    val taxTotal: Float?,
    val total: Float?,
    val currency: String?,
    val orderStatus: String?,
    val orderType: String?,
    val outletName: String?,
    val outletAddress: String?,
    val outletTimezone: String?,
    val isShowTrackOrder: Boolean?,
    val address: String,
    val streetName: String?,
    val houseNo: String?,
    val companyName: String?,
    val blockNo: String?,
    val landmark: String?,
    val city: String?,
    val state: String?
)
