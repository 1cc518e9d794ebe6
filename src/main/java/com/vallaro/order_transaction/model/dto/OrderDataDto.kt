package com.vallaro.order_transaction.model.dto

import com.google.gson.annotations.SerializedName

/** An order of the customer as the order list of the API gives it. */
data class OrderDataDto(
    @JvmField @SerializedName("id") val id: Long? = null,
    @JvmField @SerializedName("uuid") val uuid: String? = null,
    @JvmField @SerializedName("status") val status: String? = null,
    @JvmField @SerializedName("total") val total: Float? = null,
    @SerializedName("customize") val customize: Customize? = null,
    @JvmField @SerializedName("order_number") val orderNumber: String? = null,
    @JvmField @SerializedName("created_at") val createdAt: String? = null,
    @JvmField @SerializedName("sub_total") val subTotal: Float? = null,
    @JvmField @SerializedName("tax_total") val taxTotal: Float? = null,
    @JvmField @SerializedName("currency") val currency: String? = null,
    @JvmField @SerializedName("order_status") val orderStatus: String? = null,
    @JvmField @SerializedName("order_type") val orderType: String? = null,
    @JvmField @SerializedName("outlet_name") val outletName: String? = null,
    @JvmField @SerializedName("outlet_address") val outletAddress: String? = null,
    @JvmField @SerializedName("outlet_timezone") val outletTimezone: String? = null,
    @JvmField @SerializedName("is_show_track_order") val isShowTrackOrder: Boolean? = null,
    @JvmField @SerializedName("delivery_address") val deliveryAddress: DeliveryAddress? = null,
    @JvmField @SerializedName("address") val address: String? = null
) {
    /** The order's extra data: the page that follows its driver, when there is one. */
    data class Customize(@SerializedName("driver_tracker_url") val driverTrackerUrl: String? = null)
}
