/*
 * Builds the order menu's pager pages from the categories of the current order type. It also maps
 * between pages, pager positions and the selected main and sub category. loadMenu must finish
 * before the page queries mean anything: until then pages and mains are empty, counts are 0 and
 * lookups give null. Results and selections are published as EventLiveData for the view. The one
 * subscription is dropped when the view model is cleared.
 */
package unnamed

import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.category.CategoryMapper
import com.vallaro.core.data.model.category.ItemCategory
import com.vallaro.core.data.model.order_time.OpeningMenuParam
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.menu.repository.MenuRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The order menu: its pages (each main category, or each of its lower categories, which then carry their
 * parent's uuid and name), the main and sub category a page belongs to, and the page it opens on.
 */
class OrderMenuViewModel(
    @JvmField val userRepository: SessionManager,
    @JvmField val orderManager: OrderTransactionManager,
    @JvmField val analytics: AnalyticsTracker,
    private val menuRepository: MenuRepository,
) : AbstractViewModel() {
    /**
     * Read only by getOpeningPageIndex, so it must be set before that is called.
     */
    @JvmField var openingMenuParam: OpeningMenuParam? = null

    /** Set from RtlUtils.isRtl(): the pages are in reverse order. */
    @JvmField var isHasHalfAndHalf: Boolean = false
    @JvmField var pendingCategory: ItemCategory? = null

    @JvmField val menuCategories = EventLiveData<List<ItemCategory>>()
    @JvmField val mainCategories = EventLiveData<List<ItemCategory>>()
    @JvmField val menuMessage = EventLiveData<String>()
    @JvmField val selectedMainCategory = EventLiveData<ItemCategory>()
    @JvmField val selectedSubCategory = EventLiveData<ItemCategory>()
    @JvmField val selectedPage = EventLiveData<Int>()

    /**
     * The flattened pages, in their order before any right-to-left reversal. mains keeps the
     * top-level categories as loaded.
     */
    private var pages: List<ItemCategory> = emptyList()
    private var mains: List<ItemCategory> = emptyList()
    private val disposables = CompositeDisposable()

    /** Loads the categories that have items for the order type and lays out the pages. */
    fun loadMenu() {
        // The repository gets the disposition's order type, or null when there is no disposition.
        disposables.add(
            menuRepository.getCategories(orderManager.disposition?.getOrderType())
                .map { CategoryMapper.Companion().toItemCategories(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ categories ->
                    mains = categories
                    // A main category with no lower categories is a page itself. Otherwise each
                    // lower category becomes a page carrying the parent's uuid and name: mains
                    // [Pizza with subs A and B, Drinks] give pages [A, B, Drinks].
                    pages = categories.flatMap { main ->
                        if (main.lowerCategories.isEmpty()) listOf(main)
                        else main.lowerCategories.map { withParent(it, main) }
                    }
                    // Both lists are assigned before either event is published.
                    mainCategories.value = mains
                    menuCategories.value = pages
                }, ::handleError)
        )
    }

    /**
     * Copies every field of the lower category except the parent uuid and name, which are taken
     * from parent. This is how a page later finds its main category.
     */
    private fun withParent(category: ItemCategory, parent: ItemCategory) = ItemCategory(
        category.uuid, category.name, category.slug, category.displayType, category.isPizza, category.isHotDeal,
        parent.uuid, parent.name, category.showType, category.lowerCategories, category.onlyLunch,
        category.twoPieces, category.discount, category.halfHalfItems, category.discount30Pickup
    )

    fun getPageCount(): Int = pages.size

    /**
     * The page the menu opens on: the one the opening param names by uuid or slug (its main category and
     * sub category, or a main category's first page); null when it names none.
     */
    fun getOpeningPageIndex(): Int? {
        val param = openingMenuParam ?: return null
        // The most specific key is used: sub uuid, then main uuid, then slug. With none of them,
        // null is returned.
        val key = param.subUuid ?: param.mainUuid ?: param.slug ?: return null
        // A page whose uuid equals the key, or whose slug matches it ignoring case, is returned
        // first.
        pages.indexOfFirst { it.uuid == key || it.slug.equals(key, true) }.takeIf { it >= 0 }?.let { return it }
        // Otherwise the key can name a main category that has lower categories and so is not a
        // page itself. Its first lower category's page is used, so a key "pizza" opens page A.
        val main = mains.firstOrNull { it.uuid == key || it.slug.equals(key, true) } ?: return null
        return findPageIndex(main.lowerCategories.firstOrNull() ?: main)
    }

    /**
     * Matches by uuid only. Returns null when the category is not a page.
     */
    fun findPageIndex(category: ItemCategory): Int? = pages.indexOfFirst { it.uuid == category.uuid }.takeIf { it >= 0 }

    /** A page index as a pager position and back (the pages are reversed right to left). */
    fun toPagePosition(index: Int): Int = if (isHasHalfAndHalf) pages.size - 1 - index else index

    /** The pager shows [position]: its main category is selected, and its sub category when it has one. */
    fun onPageSelected(position: Int) {
        // The position is first turned back into a page index; an out-of-range position does
        // nothing. With 5 reversed pages, position 0 is page 4.
        val page = pages.getOrNull(toPagePosition(position)) ?: return
        // A sub page's main is found by its parent's uuid, and a top-level page is its own main.
        // If no main matches, the page itself is used.
        val main = mains.firstOrNull { it.uuid == (page.parentCategoryUuid ?: page.uuid) } ?: page
        selectedMainCategory.value = main
        // The sub category is set only for sub pages, so on a top-level page it keeps its last
        // value.
        if (page.parentCategoryUuid != null) selectedSubCategory.value = page
    }

    /**
     * The screen name is "product-list." plus the slug, such as "product-list.pizza". A missing
     * slug leaves just "product-list.".
     */
    fun getScreenEvent(category: ItemCategory): Map<String, String> =
        mapOf("event" to "screen_view", "screen_name" to "product-list.${category.slug.orEmpty()}")

    fun getRealtimeRequest(category: ItemCategory): Map<String, String> =
        mapOf("category_uuid" to category.uuid.orEmpty(), "category" to category.slug.orEmpty())

    /**
     * Uses the selected main category, so it is "product-list." until a page has been selected.
     */
    fun getCartTrackingValue(): String = "product-list.${selectedMainCategory.value?.slug.orEmpty()}"

    /**
     * 0.0 when there is no cart or it has no total.
     */
    fun calculateTotalPrice(): Double = orderManager.currentCart.value?.total ?: 0.0

    override fun onCleared() {
        // Stops a menu load still running, so its result never reaches the cleared view model.
        disposables.clear()
    }
}
