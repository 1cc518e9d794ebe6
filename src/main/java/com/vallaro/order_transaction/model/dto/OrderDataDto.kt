package com.vallaro.order_transaction.model.dto

import com.google.gson.annotations.SerializedName

/** An order of the customer as the order list of the API gives it. */
data class OrderDataDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("status") val status: String? = null,
    @JvmField @SerializedName("total") val total: Float? = null,
    @SerializedName("customize") val customize: Customize? = null
) {
    /** The order's extra data: the page that follows its driver, when there is one. */
    data class Customize(@SerializedName("driver_tracker_url") val driverTrackerUrl: String? = null)
}
