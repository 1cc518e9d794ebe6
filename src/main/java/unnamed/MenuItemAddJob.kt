/*
 * Adds a menu item to the cart from the list without opening its screen. A form with default
 * choices is built and its request is sent through the injected OrderTransactionManager on an I/O
 * thread. The reply comes back on the main thread and updates the parent menu's cart badge.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.vallaro.core.data.enum_.ProductType
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.menu.model.curstnsize.CrustAndSize
import com.vallaro.menu.model.menu.IMenuForm
import com.vallaro.menu.model.topping.DefaultPizzaForm
import com.vallaro.menu.model.variant.VariantForm
import com.vallaro.menu.view.fragment.OrderMenuFragmentBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import timber.log.Timber

/**
 * The add button of an item of the menu list: the item's form with its first size (and that size's first crust:
 * a pizza) goes to the cart (a combo opens its screen instead), and the menu's badge shows the cart's count.
 */
class MenuItemAddJob(private val fragment: Fragment, private val item: MenuItem, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        // A combo is not added here. The click job runs instead and opens its screen, and nothing
        // reaches the cart.
        if (item.productType == ProductType.COMBO.type) {
            MenuItemClickJob(fragment, item, position).invoke()
            return
        }
        val orderManager = fragment.get<OrderTransactionManager>()
        val size = item.firstLayers?.firstOrNull()
        val crust = size?.secondLayers?.firstOrNull()
        // The crust decides the form. If the first size has a first crust, the item becomes a
        // pizza form of that size and crust; otherwise it becomes a variant form.
        val form: IMenuForm = if (crust != null) {
            DefaultPizzaForm(item, CrustAndSize.Companion().fromLayers(size, crust))
        } else {
            // If the variant form starts with no size selected, its first size is marked selected
            // so the request carries a size. With no sizes at all, nothing is marked.
            VariantForm(item).apply { if (getSizeSelected() == null) sizes.firstOrNull()?.isSelected = true }
        }
        // The badge is updated only when the parent is an order menu whose view still exists,
        // since the reply can arrive after that view is gone. A failure is only logged.
        orderManager.addToCart(form.buildRequest(orderManager.cartId, orderManager.disposition))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cart ->
                (fragment.parentFragment as? OrderMenuFragmentBase)?.takeIf { it.view != null }
                    ?.showTotalItemCart(cart.number)
            }, { Timber.e(it) })
    }
}
