/*
 * Wraps the OrderTransactionManager from the Koin container as a cart. Disposition, quote time,
 * order time and time zone read and write through to the manager, while the last order, its time
 * and the store address selection live only in this object. getInstance reuses the cached cart
 * while the container hands out the same manager and builds a new one when it does not, so those
 * local fields start empty again after the manager is replaced.
 */
package unnamed

import com.vallaro.core.data.model.disposition.Disposition
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.order_transaction.model.data.OrderDetail
import org.koin.core.context.GlobalContext

/**
 * The order being made as checkout reads it: a view of the app's one OrderTransactionManager (its disposition,
 * order time and quote time), so every instance shows the same cart.
 */
class ShoppingCart private constructor(private val manager: OrderTransactionManager) {
    val selectDisposition: Disposition?
        get() = manager.disposition

    val quoteTime: String?
        get() = manager.quoteTime

    var selectedTime: Long?
        get() = manager.orderTime
        set(value) {
            manager.orderTime = value
        }

    /** The time zone the picked order time is in. */
    var timeZoneId: String?
        get() = manager.timeZoneId
        set(value) {
            manager.timeZoneId = value
        }

    /** The order last placed and paid, and the time it was for (now for ASAP). */
    var lastOrder: OrderDetail? = null
    var lastOrderTime: Long? = null

    /** The address picked on checkout; cleared when the time changes. */
    var storeAddressSelection: Any? = null

    fun updateQuoteTime(quoteTime: String) = manager.setQuoteTime(quoteTime)

    companion object {
        private var instance: ShoppingCart? = null

        /** The one cart of the running app's OrderTransactionManager. */
        @JvmStatic
        fun getInstance(): ShoppingCart {
            val manager = GlobalContext.get().get<OrderTransactionManager>()
            // Identity check, not equality: a different manager object always gets a new cart.
            return instance?.takeIf { it.manager === manager } ?: ShoppingCart(manager).also { instance = it }
        }
    }
}
