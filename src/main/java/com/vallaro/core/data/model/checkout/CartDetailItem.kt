package com.vallaro.core.data.model.checkout

import com.google.gson.annotations.SerializedName

/** The totals of a cart as the cart API gives them. */
data class CartDetailItem(
    @JvmField @SerializedName("sub_total") val subTotal: Double? = null,
    @JvmField @SerializedName("total") val total: Double? = null,
    @JvmField @SerializedName("total_discount") val totalDiscount: Double? = null,
    @JvmField @SerializedName("tax_total") val taxTotal: Double? = null,
    @JvmField @SerializedName("tax_percent") val taxPercent: Double? = null,
    @JvmField @SerializedName("delivery_fee") val deliveryFee: Float? = null
)
