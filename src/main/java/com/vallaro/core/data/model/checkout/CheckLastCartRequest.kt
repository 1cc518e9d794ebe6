/*
 * Gson-serialized request body whose nullable fields stay null until set; advance_order is a
 * non-null Int that defaults to 0.
 */
package com.vallaro.core.data.model.checkout

import com.google.gson.annotations.SerializedName

/** Asks which lines of the customer's last cart the menu still has (POST /carts/check-last). */
class CheckLastCartRequest {
    @SerializedName("last_cart_uuid") var lastCartUuid: String? = null
    @SerializedName("outlet_code") var outletCode: String? = null
    @SerializedName("order_type") var orderType: String? = null
    /**
     * A plain Int, so it is always sent, as 0 unless assigned.
     */
    @SerializedName("advance_order") var advance_order: Int = 0
    @SerializedName("order_time") var orderTime: String? = null
    @SerializedName("outlet_id") var outletId: Int? = null
}
