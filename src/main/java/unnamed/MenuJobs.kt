/*
 * Holds the order menu list's actions, each a no-argument function, plus helpers they share. Each
 * job looks up the shared view model or the injected navigator from its fragment when it runs, not
 * when it is built. The item jobs store the chosen item in ShareMenuDataViewModel before
 * navigating. destinationOf is the one rule for which product screen an item opens, and
 * openProductDetail reuses it. The file also keeps the grid's spacing decoration and a few static
 * utilities.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.enum_.ProductType
import com.vallaro.core.data.model.category.HalfHalfItem
import com.vallaro.core.data.model.checkout.CheckLastCartRequest
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.data.model.order_time.OpeningMenuParam
import com.vallaro.menu.R
import com.vallaro.menu.navigator.MenuNavigator
import com.vallaro.menu.view.fragment.OrderMenuViewPagerFragment
import com.vallaro.menu.view.fragment.SelectCrushNSizeParams
import com.vallaro.menu.viewmodel.OrderMenuViewPagerViewModel
import com.vallaro.menu.viewmodel.ShareMenuDataViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * A tap on an item of the menu list: the item goes to the shared ShareMenuDataViewModel and its screen
 * opens by its kind: a combo its combo screen, an item whose sizes have crusts the pizza screen, any other
 * the variant screen.
 */
class MenuItemClickJob(private val fragment: Fragment, private val item: MenuItem, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        val data = fragment.getSharedViewModel<ShareMenuDataViewModel>()
        // The item is selected before any navigation. A combo is also kept as the pending item.
        data.selectItem(item)
        if (item.productType == ProductType.COMBO.type) data.pendingItem = item
        // A tap from a fragment that is not an order menu page still navigates, with an empty
        // category name and slug.
        val page = fragment as? OrderMenuViewPagerFragment
        val destination = destinationOf(item)
        // If navController is null, no screen opens, but the item has already been stored in the
        // shared view model.
        fragment.get<MenuNavigator>().navController?.navigate(destination,
            productArguments(destination, item, page?.categoryName.orEmpty(), page?.categoryParams?.slug.orEmpty()))
    }

    companion object {
        /** The product screen of [item]. */
        @JvmStatic
        fun destinationOf(item: MenuItem): Int = when {
            // The product type is checked first, so a combo goes to the combo screen even if its
            // sizes have crusts. One size with a non-empty crust list is enough for the pizza
            // screen: sizes [S: no crusts, M: 2 crusts] go there. An item with no sizes, or only
            // crustless ones, gets the variant screen.
            item.productType == ProductType.COMBO.type -> R.id.comboFragment
            item.firstLayers.orEmpty().any { !it.secondLayers.isNullOrEmpty() } -> R.id.customPizzaFragment
            else -> R.id.customVariantFragment
        }
    }
}

/** A tap on the half-half entry: the builder's item goes to ShareMenuDataViewModel; the crust & size screen opens. */
class HalfHalfClickJob(private val halfItem: HalfHalfItem, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        // The half-half item replaces comboMenuItem in the shared view model.
        fragment.getSharedViewModel<ShareMenuDataViewModel>().comboMenuItem = halfItem
        // Only the page's category uuid and whether it is lunch-only (onlyLunch equal to 1) are
        // passed on. Off an order menu page these are an empty string and false.
        val category = (fragment as? OrderMenuViewPagerFragment)?.categoryParams
        fragment.get<MenuNavigator>().navController?.navigate(R.id.selectCrushNSizeFragment,
            SelectCrushNSizeParams(category?.uuid.orEmpty(), category?.onlyLunch == 1).toBundle())
    }
}

/** The last-cart check of the rolo block. */
class CheckLastCartJob(private val viewModel: OrderMenuViewPagerViewModel, private val request: CheckLastCartRequest) :
    () -> Unit {
    /**
     * Runs the view model's last-cart check with the request fixed when the job was built.
     */
    override fun invoke() = viewModel.checkLastCart(request)
}

/** An error whose message the screen shows as it is. */
class MessageException(message: String) : Exception(message)

/** The order type a menu link asks for, by its name, with its order-type code. */
enum class DispositionType(val type: String?) {
    /**
     * NONE carries a null type, for when no order type is asked for.
     */
    DELIVERY("delivery"),
    COLLECTION("collection"),
    NONE(null)
}

/**
 * isValidInput trims and parses the text as a Double. Null, blank, unparsable, zero or negative
 * text is invalid: " 2.5 " is valid, while "abc" parses to nothing, counts as 0.0 and is invalid.
 */
object CommonUtils {
    /** Where the menu opens on [item]: the item and its category. */
    @JvmStatic
    fun toOpeningMenuParam(item: MenuItem): OpeningMenuParam =
        OpeningMenuParam(item.categoryUuid).apply { itemUuid = item.uuid }

    /**
     * A thin static wrapper over Context.getString for callers that hold only a resource id.
     */
    @JvmStatic
    fun getString(context: Context, res: Int): String = context.getString(res)

    /** A typed amount: a number above zero. */
    @JvmStatic
    fun isValidInput(value: String?): Boolean = (value?.trim()?.toDoubleOrNull() ?: 0.0) > 0.0
}

/** The menu grid's spacing: [edge] around the list, [horizontal] and [vertical] (and [bottom]) around items. */
class MenuItemDecoration(
    context: Context, @DimenRes edge: Int, @DimenRes horizontal: Int, @DimenRes vertical: Int, @DimenRes bottom: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * The four pixel sizes are read from resources once, here, not on every layout pass.
     */
    private val edge = context.resources.getDimensionPixelSize(edge)
    private val horizontal = context.resources.getDimensionPixelSize(horizontal)
    private val vertical = context.resources.getDimensionPixelSize(vertical)
    private val bottom = context.resources.getDimensionPixelSize(bottom)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the view at the last adapter position counts as last; in a list of 10 items that is
        // position 9.
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        // Every item gets horizontal on both sides and vertical on top. The bottom gets bottom,
        // plus edge for the last item only; with bottom 8px and edge 16px, the last item gets 24px
        // below it. Edge is applied nowhere else.
        outRect.set(horizontal, vertical, horizontal, if (last) bottom + edge else bottom)
    }
}
