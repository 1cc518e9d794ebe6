/*
 * Shows the home list's cards. It picks a layout for each card class and fills it with the card's
 * data and the click callbacks passed in. The layout id returned as the view type is what
 * onCreateViewHolder inflates, and onBindViewHolder casts the binding back by the same card class,
 * so the two mappings must stay in step. Category and deal cells are rebuilt on each bind inside
 * their card's row. A set kept for the adapter's whole life reports each deal to onDealShown at
 * most once, however often the deals card is bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.model.category.Category
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.extra.R
import com.vallaro.extra.databinding.ItemBannerBinding
import com.vallaro.extra.databinding.ItemBannerWithNameBinding
import com.vallaro.extra.databinding.ItemHomeCarouselBinding
import com.vallaro.extra.databinding.ItemHomeCoverBinding
import com.vallaro.extra.databinding.ItemHomeDispositionBinding
import com.vallaro.extra.databinding.ItemHomeHelloBinding
import com.vallaro.extra.databinding.ItemHomeHutRewardBinding
import com.vallaro.extra.databinding.ItemHomeViewMenuBinding
import com.vallaro.extra.model.Banner

/**
 * The home's cards (see HomeItems.kt), one layout per item class. Each deal shown in the deals card is told
 * once to [onDealShown].
 */
class HomeAdapter(
    private val onDeliveryClick: () -> Unit,
    private val onCollectionClick: () -> Unit,
    private val onChangeDispositionClick: () -> Unit,
    /** A category cell (the category) or "View menu" (null). */
    private val onCategoryClick: (Category?) -> Unit,
    private val onDealClick: (Int, Banner) -> Unit,
    private val onViewDealsClick: () -> Unit,
    private val onDealShown: (Int, Banner) -> Unit,
    private val onHotDealsOpened: () -> Unit,
    private val onHutRewardsClick: () -> Unit,
    /** The reward-programme banner. */
    private val onBannerClick: (Banner) -> Unit,
    private val onSpinAndGetClick: () -> Unit
) : RecyclerView.Adapter<HomeAdapter.Holder>() {

    /**
     * The list given to setItems, kept by reference and not copied.
     */
    private var cards: List<Any> = emptyList()
    /**
     * Deals already reported to onDealShown. The set is never cleared, not even by setItems, and
     * deals are matched by Banner's equality.
     */
    private val shownDeals = HashSet<Banner>()

    val items: List<Any>
        get() = cards

    fun setItems(items: List<Any>) {
        cards = items
        // Rebinds every card, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size

    /**
     * Returns a layout id, which onCreateViewHolder inflates as it is. Any other item class throws
     * here, before a holder is made.
     */
    override fun getItemViewType(position: Int): Int = when (cards[position]) {
        is UserItem -> R.layout.item_home_hello
        is DispositionItem -> R.layout.item_home_disposition
        is LocaliseErrorItem -> R.layout.item_home_cover
        is CategoriesItem -> R.layout.item_home_view_menu
        is DealsItem -> R.layout.item_home_carousel
        is HutRewardsItem -> R.layout.item_home_hut_reward
        else -> throw IllegalArgumentException("not a home card: ${cards[position]}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The binding's class follows from the item's class, because getItemViewType chose the
        // layout by that same class.
        when (val item = cards[position]) {
            is UserItem -> bindUser(holder.binding as ItemHomeHelloBinding, item)
            is DispositionItem -> bindDisposition(holder.binding as ItemHomeDispositionBinding, item)
            is LocaliseErrorItem -> bindLocaliseError(holder.binding as ItemHomeCoverBinding, item)
            is CategoriesItem -> bindCategories(holder.binding as ItemHomeViewMenuBinding, item)
            is DealsItem -> bindDeals(holder.binding as ItemHomeCarouselBinding, item)
            is HutRewardsItem -> bindHutRewards(holder.binding as ItemHomeHutRewardBinding, item)
        }
    }

    private fun bindUser(binding: ItemHomeHelloBinding, item: UserItem) {
        val name = item.user?.firstName
        val context = binding.root.context
        // The named greeting is used only when ViewUtils.hasText accepts the first name; otherwise
        // the plain greeting is shown.
        binding.tvHello.text = if (ViewUtils.hasText(name)) context.getString(R.string.txt_home_hello_name, name)
        else context.getString(R.string.txt_home_hello)
        ViewUtils.setVisible(binding.tvLoyalty, item.hasLoyalty)
    }

    private fun bindDisposition(binding: ItemHomeDispositionBinding, item: DispositionItem) {
        val view = binding.dispositionView
        // Listeners are set again on every bind, so a recycled card always calls this adapter's
        // callbacks.
        view.onClickDelivery = { onDeliveryClick() }
        view.onClickCollection = { onCollectionClick() }
        view.onClickChange = { onChangeDispositionClick() }
        view.disposition = item.disposition
        // With a disposition the card shows it with its "Change" action instead of the two choices.
        val chosen = item.disposition != null
        ViewUtils.setVisible(view.viewBinding.cvDelivery, !chosen)
        ViewUtils.setVisible(view.viewBinding.cvCollection, !chosen)
        ViewUtils.setVisible(view.viewBinding.cvSelected, chosen)
    }

    private fun bindLocaliseError(binding: ItemHomeCoverBinding, item: LocaliseErrorItem) {
        binding.tvMessage.text = item.data
        val shown = ViewUtils.hasText(item.data)
        ViewUtils.setVisible(binding.tvMessage, shown)
        // The height is also set, 0 with no message and WRAP_CONTENT with one, so a recycled view
        // gets its height back when text returns.
        binding.tvMessage.layoutParams = binding.tvMessage.layoutParams.apply {
            height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
    }

    private fun bindCategories(binding: ItemHomeViewMenuBinding, item: CategoriesItem) {
        ViewUtils.setVisible(binding.tvCategoriesLoading, item.isLoading)
        // Cleared first, so binding the same card again does not add a second set of cells.
        binding.llCategories.removeAllViews()
        item.categories.orEmpty().forEach { category ->
            val cell: ItemBannerWithNameBinding = inflateInto(binding.llCategories, R.layout.item_banner_with_name)
            cell.tvName.text = category.name
            cell.root.setOnClickListener { onCategoryClick(category) }
        }
        binding.btnViewMenu.setOnClickListener { onCategoryClick(null) }
    }

    private fun bindDeals(binding: ItemHomeCarouselBinding, item: DealsItem) {
        ViewUtils.setVisible(binding.tvDealsLoading, item.isLoading)
        binding.llDeals.removeAllViews()
        // position is the deal's index in this list, and it is given to both the click callback
        // and the shown callback.
        item.deals.orEmpty().forEachIndexed { position, deal ->
            val cell: ItemBannerBinding = inflateInto(binding.llDeals, R.layout.item_banner)
            cell.tvBannerName.text = deal.name?.en
            cell.root.setOnClickListener { onDealClick(position, deal) }
            // add returns false for a deal already in the set. For example, deals A and B bound
            // twice report (0, A) and (1, B) only on the first bind.
            if (shownDeals.add(deal)) onDealShown(position, deal)
        }
        binding.btnViewDeals.setOnClickListener { onViewDealsClick() }
    }

    private fun bindHutRewards(binding: ItemHomeHutRewardBinding, item: HutRewardsItem) {
        binding.root.setOnClickListener { onHutRewardsClick() }
        val banner = item.banner
        binding.tvHutRewardBanner.text = banner?.name?.en
        ViewUtils.setVisible(binding.tvHutRewardBanner, banner != null)
        // With no banner the listener is set to null, which removes any listener left from an
        // earlier bind of this holder.
        binding.tvHutRewardBanner.setOnClickListener(banner?.let { View.OnClickListener { onBannerClick(banner) } })
    }

    /**
     * Attaches the new view to parent and returns its binding, typed as the caller's declared
     * type.
     */
    private fun <B : ViewDataBinding> inflateInto(parent: ViewGroup, layout: Int): B =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, true)

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
