package com.vallaro.order_transaction.model.data

import com.google.gson.annotations.SerializedName

/** Where an order is now, as the tracker API gives it. */
data class OrderTracker(
    @SerializedName("uuid") val orderId: String? = null,
    @SerializedName("status") val status: String? = null
)
