/*
 * Top-level helpers for the menu's product screens, exposed to Java under the class name
 * MenuProductHelpers. At the centre is productArguments, which turns an item and the destination
 * chosen by MenuItemClickJob.destinationOf into the matching params object and bundles it with
 * toBundle. Both openProductDetail and MenuItemClickJob go through it. OpenScreen wraps a
 * destination and its bundle as NavDirections for the navigator. The remaining helpers map items
 * to skus, price text and analytics fields.
 */
@file:JvmName("MenuProductHelpers")

package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import com.vallaro.core.data.mapper.cart.CartItem
import com.vallaro.core.data.model.menu.FirstLayer
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.helpers.FragmentParams
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.menu.R
import com.vallaro.menu.navigator.MenuNavigator
import com.vallaro.menu.view.fragment.ComboFragmentParams
import com.vallaro.menu.view.fragment.CustomPizzaFragmentParams
import com.vallaro.menu.view.fragment.CustomVariantFragmentParams

/** Marks a class that tests may subclass (the all-open plugin's marker; Kotlin classes here are open already). */
annotation class OpenClass

/** Shows or hides each of [views]. */
fun setViewsVisible(visible: Boolean, views: List<View>) = views.forEach { ViewUtils.setVisible(it, visible) }

/** The params as a screen's arguments, under the key FragmentParams.requireParams reads. */
fun FragmentParams.toBundle(): Bundle = Bundle().apply { putParcelable("fragment:params", this@toBundle) }

/** The price with two decimals after [prefix] ("+" for a combo's extra). */
fun Double.toPriceString(prefix: String): String = prefix + NumberExtensions.formatPrice(this)

/** An item's sku in a size ([layer]), else the item's own. */
object MenuItemUtils {
    // The size's own sku is used first. If there is no size, or the size has no sku, the item's
    // sku is used, and a missing item sku gives an empty string.
    @JvmStatic
    fun getSku(item: MenuItem, layer: FirstLayer?): String = layer?.sku ?: item.sku.orEmpty()
}

/** The product fields analytics reports for an item. */
class TrackingMapper {
    /**
     * A missing sku, name or category becomes an empty string and a missing quantity counts as 1,
     * so all four keys are always present; a null quantity gives "1".
     */
    fun toTrackingProduct(item: MenuItem, categoryName: String?, quantity: Int?): Map<String, String> = mapOf(
        "id" to item.sku.orEmpty(), "name" to item.name.orEmpty(), "category" to categoryName.orEmpty(),
        "quantity" to (quantity ?: 1).toString()
    )
}

/** A user's action on a product (increase, decrease ...) on a screen. */
data class ActionEvent(val product: Map<String, String>, val action: String, val screenName: String, val section: String)

/** Opens a deal group's only product on its screen (MenuItemClickJob's rule), in combo mode. */
fun openProductDetail(
    navigator: MenuNavigator, item: MenuItem, seoName: String, openFrom: String, comboName: String, comboUuid: String,
    pageName: String
) {
    /**
     * The destination follows the item's kind, as on a list tap.
     */
    val destination = MenuItemClickJob.destinationOf(item)
    /**
     * The combo name is also passed as the category name, and the slug is empty.
     */
    navigator.navigate(OpenScreen(destination,
        productArguments(destination, item, comboName, "", seoName, openFrom, pageName, comboName, comboUuid)))
}

/**
 * The arguments of [item]'s product screen [destination]: a combo's uuid to load, or the product screen's params
 * (in combo mode when [comboUuid] is given: the product is chosen for one of that deal's groups; in edit mode when
 * [cartItem], a cart line of the pizza or variant, is given: the screen shows the line and updates it).
 */
fun productArguments(
    destination: Int, item: MenuItem, categoryName: String, slug: String, seoName: String = "", openFrom: String = "",
    pageName: String = "", comboName: String = "", comboUuid: String = "", cartItem: CartItem? = null
): Bundle {
    val name = item.name.orEmpty()
    // Combo mode is on only when a non-empty combo uuid is given. The default empty string leaves
    // it off, as in MenuItemClickJob's call.
    val inCombo = comboUuid.isNotEmpty()
    // Each destination takes its own params type. The combo screen gets the item's uuid and naming
    // fields; the pizza screen also gets the category, combo and edit fields. Any other
    // destination id falls to the variant params.
    val params: FragmentParams = when (destination) {
        R.id.comboFragment -> ComboFragmentParams(item.uuid.orEmpty(), name, openFrom, pageName, seoName = seoName)
        // For the pizza screen, edit mode follows cartItem directly: a non-null line sets the edit
        // flag.
        R.id.customPizzaFragment -> CustomPizzaFragmentParams(categoryName, slug, inCombo, comboName, comboUuid,
            cartItem, cartItem != null, seoName = seoName, productName = name)
        else -> CustomVariantFragmentParams(categoryName, item.categoryUuid, name, seoName, openFrom, inCombo, false, cartItem)
    }
    return params.toBundle()
}

/** Opens the screen of [actionId] (a destination of the graph) with [arguments]. */
class OpenScreen(private val actionId: Int, private val arguments: Bundle) : NavDirections {
    /**
     * NavController reads the destination id and the arguments through these two getters.
     */
    override fun getActionId() = actionId
    override fun getArguments() = arguments
}
