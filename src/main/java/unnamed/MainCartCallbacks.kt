/*
 * Callbacks for the main cart screen. They show each cart the server returns on the cart view
 * model, apply picked coupons, reload the cart after an order-time change, and build the item
 * customise sheet. showBottomSheet keeps one sheet per tag. OrderTimeOfCart reads and stores the
 * order time and quote time kept in OrderTransactionManager.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.order_transaction.v2.cart.base.BaseMainCartFragment
import com.vallaro.order_transaction.v2.cart.base.BaseMainCartViewModel
import com.vallaro.order_transaction.v2.cart.model.CartDetail
import com.vallaro.order_transaction.v2.cart.model.HungryItem
import com.vallaro.order_transaction.v2.cart.model.OrderTimeItem
import com.vallaro.order_transaction.view.cart.customize.CustomizeOrderItemBottomSheet
import com.vallaro.order_transaction.view.cart.customize.mapper.CustomiseOrderItem

/** An offer ticked or unticked: the cart answered is shown. */
class CheckBoxCallback(private val viewModel: BaseMainCartViewModel) : (CartDetail) -> Unit {
    /**
     * Shows the returned cart as it is. The view model has no other part in this.
     */
    override fun invoke(detail: CartDetail) = viewModel.showCart(detail)
}

/** The cart updated (order time, quantity): the cart answered is shown. */
class UpdateCartCallback(private val viewModel: BaseMainCartViewModel) : (CartDetail) -> Unit {
    override fun invoke(detail: CartDetail) = viewModel.showCart(detail)
}

/** A "hungry for more" item added: the cart answered is shown and the host told of the change. */
class HungryItemCallback(private val viewModel: BaseMainCartViewModel, private val item: HungryItem) :
    (CartDetail) -> Unit {
    override fun invoke(detail: CartDetail) {
        // The cart is shown before itemChanges fires, so listeners of itemChanges see the screen
        // already updated.
        viewModel.showCart(detail)
        viewModel.itemChanges.value = detail
    }
}

/** A coupon picked on the coupon screen: its code is applied to the cart. */
class MainCartCouponCallback(private val fragment: BaseMainCartFragment<*, *>) : (String) -> Unit {
    override fun invoke(code: String) {
        // Only the code goes to the view model. It applies the coupon and shows the result.
        fragment.viewModel.applyCoupon(code)
    }
}

/** The host changed the order time after an item change: the cart is loaded again. */
class OrderTimeChangeCallback(private val fragment: BaseMainCartFragment<*, *>) : () -> Unit {
    /**
     * Reloads the cart through the view model's refresh, with no cart data passed in.
     */
    override fun invoke() = fragment.viewModel.refresh()
}

/** Builds the customise sheet for [customiseItem]; its new quantity updates the cart of [fragment]. */
class CustomiseBottomSheetCallback(
    private val customiseItem: CustomiseOrderItem,
    private val fragment: BaseMainCartFragment<*, *>,
) : () -> DialogFragment {
    override fun invoke(): DialogFragment = CustomizeOrderItemBottomSheet.newInstance(customiseItem).apply {
        // onUpdate is set on the sheet before it is returned and shown, so no update can arrive
        // without a handler.
        onUpdate = { item ->
            fragment.viewModel.apply {
                // this is the cart view model, so the server's answer is shown through
                // UpdateCartCallback like any other cart update.
                updateCart(cartRequestMapper.toQuantityRequest(orderTransactionManager, item), UpdateCartCallback(this))
            }
        }
    }
}

/** Shows the sheet [build] makes over [fragment], unless one is showing under [tag]. */
fun showBottomSheet(fragment: Fragment, tag: String, build: () -> DialogFragment) {
    val manager = fragment.childFragmentManager
    // build runs only when no fragment holds the tag, so a quick second tap makes no second sheet.
    if (manager.findFragmentByTag(tag) == null) build().show(manager, tag)
}

/** The picker's quote time as the cart keeps it: blank is none. */
fun String?.toQuoteTime(): String? = this?.takeIf { it.isNotBlank() }

/** The cart's order time: what its row shows (the picked time, else its quote text, else ASAP) and where a picked time is kept. */
class OrderTimeOfCart(private val manager: OrderTransactionManager) {
    /**
     * Reads both values fresh from the manager on every call, so the row reflects any later save.
     */
    fun getOrderTimeItem(): OrderTimeItem = OrderTimeItem(manager.orderTime, manager.quoteTime)

    fun saveOrderTime(orderTime: Long?) {
        // null clears the picked time.
        manager.orderTime = orderTime
    }
}
