/*
 * Flattens one ordered item into the rows the order history shows, building each row with the
 * mapper.
 */
package unnamed

import com.vallaro.order_transaction.model.data.OrderItem
import com.vallaro.order_transaction.model.dto.FirstLayer
import com.vallaro.order_transaction.model.dto.OrderItemDto
import com.vallaro.order_transaction.view.history.OrderHistoryMapper

/** How OrderHistoryMapper turns an order's item into its lines. */
object OrderHistoryHelper {

    /** The item's line, then for each of its products the lines of its added and its removed toppings. */
    fun addOrderItems(mapper: OrderHistoryMapper, orderItems: ArrayList<OrderItem>, orderItemDto: OrderItemDto, currency: String?) {
        orderItems.add(mapper.toOrderItem(orderItemDto, currency))
        // For each detail, the extra toppings' rows come before its removed toppings' rows. An
        // item with two details gives: item, extras 1, removes 1, extras 2, removes 2. With no
        // details, only the item's own row is added.
        orderItemDto.itemDetails?.forEach { detail ->
            orderItems.addAll(mapper.toppingExtraToOrderItems(detail.topping?.extra, currency))
            orderItems.addAll(mapper.toppingRemoveToOrderItems(detail.topping?.remove, currency))
        }
    }

    /** The first layer (crust) of the item's first product that has one. */
    fun findFirstLayer(orderItemDto: OrderItemDto): FirstLayer? = orderItemDto.itemDetails?.firstNotNullOfOrNull { it.firstLayer }
}
