package com.vallaro.order_transaction.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A placed order as the app shows it: its number, status and totals. */
class OrderDetail : Serializable {
    @JvmField @SerializedName("uuid") var orderUUID: String? = null
    @JvmField @SerializedName("order_number") var orderNumber: String? = null
    @JvmField @SerializedName("status") var status: String? = null
    @JvmField @SerializedName("currency") var currency: String? = null
    @JvmField @SerializedName("payment_url") var paymentUrl: String? = null
    @JvmField @SerializedName("sub_total") var subTotalPrice: Float? = null
    @JvmField @SerializedName("total") var totalPrice: Float? = null
    @JvmField @SerializedName("total_discount") var totalDiscount: Float? = null
    @JvmField @SerializedName("tax_total") var serviceTaxPrice: Float? = null
    @JvmField @SerializedName("delivery_fee") var deliveryFee: Float? = null
    @JvmField @SerializedName("point") var point: Double? = null
    @JvmField @SerializedName("tax_percent") var taxPercent: Float? = null
    @JvmField @SerializedName("outlet_name") var outletName: String? = null
    @JvmField @SerializedName("outlet_phone") var outletPhone: String? = null
}
