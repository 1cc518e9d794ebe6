package com.vallaro.order_transaction.model.data

import com.google.gson.annotations.SerializedName
import com.vallaro.order_transaction.model.extensions.PriceByTax
import java.io.Serializable

/**
 * A placed order as the app shows it: its number, status, totals, items (OrderHistoryMapper.toOrderDetail fills them
 * from the API's order) and, where the order is read straight from JSON, the API's names of its fields.
 */
class OrderDetail(
    @JvmField var orderId: Long? = null,
    @JvmField @field:SerializedName("uuid") var orderUUID: String? = null,
    @JvmField @field:SerializedName("order_number") var orderNumber: String? = null,
    @JvmField var statusCode: String? = null,
    @JvmField var address: String? = null,
    @JvmField var orderCreatedTime: String? = null,
    @JvmField var orderCollectionTime: String? = null,
    @JvmField @field:SerializedName("sub_total") var subTotalPrice: Float? = null,
    @JvmField var subTotalWithoutTax: Float? = null,
    @JvmField @field:SerializedName("total") var totalPrice: Float? = null,
    @JvmField @field:SerializedName("tax_total") var serviceTaxPrice: Float? = null,
    @JvmField @field:SerializedName("total_discount") var totalDiscount: Float? = null,
    @JvmField var grantTotal: Float? = null,
    @JvmField @field:SerializedName("currency") var currency: String? = null,
    @JvmField var paymentMethod: String? = null,
    @JvmField @field:SerializedName("payment_url") var paymentUrl: String? = null,
    @JvmField var customerId: String? = null,
    @JvmField var customerName: String? = null,
    @JvmField var outletCode: String? = null,
    @JvmField var outletName: String? = null,
    @JvmField var outletPhone: String? = null,
    @JvmField var outletAddress: String? = null,
    @JvmField var orderItems: ArrayList<OrderItem>? = null,
    @JvmField var orderPayment: Any? = null,
    @JvmField var coupons: Any? = null,
    @JvmField var orderStatus: String? = null,
    @JvmField var orderType: String? = null,
    @JvmField var outletTimezone: String? = null,
    @JvmField var interval: Int? = null,
    @JvmField @field:SerializedName("delivery_fee") var deliveryFee: Float? = null,
    @JvmField var roundingAdjustment: Float? = null,
    @JvmField var isAdvanceOrder: Boolean = false,
    /** Per tax rate: the items' total after the order discount and the tax part in it. */
    @JvmField var taxByTaxRateList: ArrayList<PriceByTax>? = null,
    @JvmField var orderTicketNumber: String? = null,
    @JvmField var gameInfo: Any? = null,
    @JvmField @field:SerializedName("point") var point: Double? = null,
    @JvmField var note: String? = null,
    /** The status as the order's JSON names it, where the order is read straight from JSON (statusCode: the mapper's). */
    @JvmField @field:SerializedName("status") var status: String? = null,
    @JvmField @field:SerializedName("tax_percent") var taxPercent: Int = 0,
    @JvmField var streetName: String? = null,
    @JvmField var houseNo: String? = null,
    @JvmField var companyName: String? = null,
    @JvmField var blockNo: String? = null,
    @JvmField var landmark: String? = null,
    @JvmField var city: String? = null,
    @JvmField var state: String? = null,
    @JvmField var email: String? = null,
    @JvmField var driverTrackerUrl: String? = null,
    @JvmField var isContactLess: Boolean = false,
    @JvmField var bringgDriverTrackerUrl: String? = null,
    @JvmField var curbside: Curbside? = null,
    @JvmField var orderSpecialTypes: Any? = null
) : Serializable {
    /** The cart the order was made of (the menu offers its lines again). */
    @JvmField @SerializedName("cart_uuid") var cartUuid: String? = null
}
