package unnamed

import androidx.fragment.app.Fragment
import com.vallaro.core.data.enum_.ProductType
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.data.model.request.AddMenuRequestData
import com.vallaro.core.data.model.request.AddMultipleMenuItemRequest
import com.vallaro.core.data.model.request.MenuItemRequest
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.menu.view.fragment.OrderMenuFragmentBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import timber.log.Timber

/**
 * The add button of an item of the menu list: the item with its first size and that size's first crust goes
 * to the cart (a combo opens its screen instead), and the menu's badge shows the cart's count.
 */
class MenuItemAddJob(private val fragment: Fragment, private val item: MenuItem, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        if (item.productType == ProductType.COMBO.type) {
            MenuItemClickJob(fragment, item, position).invoke()
            return
        }
        val orderManager = fragment.get<OrderTransactionManager>()
        item.firstLayer = item.firstLayers?.firstOrNull()?.also { it.secondLayer = it.secondLayers?.firstOrNull() }
        val request = AddMultipleMenuItemRequest().apply {
            cartUuid = orderManager.cartId
            items = arrayListOf(
                AddMenuRequestData(null, item.productType, null, 1, item.couponCode, listOf(MenuItemRequest(item)))
            )
        }
        orderManager.addToCart(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cart ->
                (fragment.parentFragment as? OrderMenuFragmentBase)?.takeIf { it.view != null }
                    ?.showTotalItemCart(cart.number)
            }, { Timber.e(it) })
    }
}
