/*
 * Declares the read-only tracker state the fragment observes, exposed as LiveData so only the
 * implementation can change it, and the holder for the tracked order's id.
 */
package com.vallaro.order_transaction.viewmodel

import androidx.lifecycle.LiveData
import com.vallaro.order_transaction.model.data.OrderDetail
import com.vallaro.order_transaction.model.data.OrderTracker

/** The tracker screen's data: the order and where it is now. */
interface OrderTrackerViewModel {
    val orderDetail: LiveData<OrderDetail>
    val orderTracker: LiveData<OrderTracker>
}

/** Which order the tracker follows. */
class OrderTrackerRequest(val orderId: String)
