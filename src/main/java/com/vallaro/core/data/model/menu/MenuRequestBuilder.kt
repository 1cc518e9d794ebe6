/*
 * Builds the layers request from the order state as it stands when build runs.
 */
package com.vallaro.core.data.model.menu

import com.vallaro.core.helpers.OrderTransactionManager

/** The menu-layers request of a category for the order as it stands (its outlet, order type and time). */
class MenuRequestBuilder(private val orderState: OrderTransactionManager) {

    fun build(uuid: String): LayersDataRequest {
        val disposition = orderState.disposition
        // With no disposition, the outlet code and order type are sent as empty strings.
        return LayersDataRequest(
            "", null, disposition?.getOutletCode().orEmpty(), orderState.orderTimeRequest(),
            disposition?.getOrderType().orEmpty(), uuid
        )
    }
}
