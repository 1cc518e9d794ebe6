/*
 * Shows a combo (deal) detail screen backed by ComboViewModel, with the deal's groups in a
 * ComboAdapter list and an add-to-basket bar below. onCreate reads ComboFragmentParams from the
 * arguments and passes them to the view model. onViewCreated builds the adapter, and
 * onActivityCreated then observes the view model's LiveData, so the adapter exists before any
 * observer uses it. Each new ComboForm fills the adapter and wires the quantity, remove and submit
 * handlers, and every change flows back through form.changed to refresh the price and the button
 * state. A completed add-to-cart or a close event pops the screen with navigateUp.
 */
package com.vallaro.menu.view.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.databinding.IncludeToolbarBinding
import com.vallaro.core.helpers.FragmentParams
import com.vallaro.menu.R
import com.vallaro.menu.databinding.FragmentComboBinding
import com.vallaro.menu.model.combo.ComboForm
import com.vallaro.menu.view.adapter.ComboAdapter
import com.vallaro.menu.view.adapter.IComboGroupItem
import com.vallaro.menu.viewmodel.ComboViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.notifyObserver
import unnamed.openProductDetail
import unnamed.orDefault
import unnamed.setViewsVisible
import unnamed.toBundle

@Keep
open class ComboFragment : BaseCustomMenuFragment<FragmentComboBinding, ComboViewModel>() {

    override fun getTrackingScreenName(): String {
        // Fills the placeholder with the deal name, so a deal named "Family Box" is tracked as
        // "deal-details.Family Box".
        return "deal-details.[deal-name]".replace("[deal-name]", params.name)
    }

    override fun getToolBar(): IncludeToolbarBinding
        = viewBinding.includeToolbar

    override val viewModel: ComboViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_combo

    /**
     * Set in onCreate; tracking, toolbar and navigation code all read it, and reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    protected lateinit var params: ComboFragmentParams
    private lateinit var mAdapter: ComboAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val p: ComboFragmentParams = FragmentParams.COMPANION.requireParams(arguments)
        params = p
        viewModel.setup(p)
    }

    /**
     * Overridable hook that lets a subclass supply its own adapter; it runs once per view
     * creation.
     */
    protected open fun onCreateComboAdapter(view: RecyclerView): ComboAdapter {
        return ComboAdapter(view)
    }

    override fun onResume() {
        super.onResume()
        trackViewScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = onCreateComboAdapter(viewBinding.rcComboDetailItems)

        viewBinding.header.setupShowWith(viewBinding.viewTermAndCondition)
        viewBinding.header.setPizza(false)
        // Placeholder state of quantity 1 and price 0.0 until the form observer posts real totals.
        viewBinding.viewAddToBasket.showQuantityPrice(1, 0.0)
        viewBinding.loader.setLoaderDrawable(R.drawable.loader_bike_no_border)
        viewBinding.header.onViewDetailDescriptionClickListener = {
            coreViewModel.trackEvent(
                "view_details",
                "view details",
                getTrackingScreenName(),
                "deal-details"
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A pending item installs the group click handler before any form has arrived.
        dataViewModel.pendingItem?.let { setup(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            viewBinding.loader.setIsLoading(loading)
        }
        viewModel.comboForm.observe(viewLifecycleOwner) { form ->
            viewModel.trackComboDetail(form)
            viewBinding.header.setMenuItem(form.item)
            // Only the exact value 1 turns on highest-price mode; 0 or any other number leaves it
            // off.
            mAdapter.isPriceByHighest = form.item.isGetPriceByGroupHighestPrice == 1
            mAdapter.notifyDataSetChanged()
            setup(form)
        }
        viewModel.changedGroupId.observe(viewLifecycleOwner) { changedGroupId: Int ->
            val groups = mAdapter.groups ?: return@observe
            groups.firstOrNull { group -> group.detail.id == changedGroupId }
                ?.let { mAdapter.notifyItemChanged(mAdapter.groups!!.indexOf(it)) }
        }

        viewModel.addedToCart.observe(viewLifecycleOwner) {
            viewModel.trackAddToCart()
            findNavController().navigateUp()
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    private fun setup(item: MenuItem) {
        // Each call replaces the previous handler, and the closure keeps this MenuItem for
        // tracking and navigation.
        mAdapter.onItemClick = { group ->
            viewModel.trackComboGroupClick(group, item)
            val seoName = group.detail.nameSeo?.toString().orEmpty()
            when (group.itemCount) {
                // A group with no items can't be opened, so the user only sees an OK dialog.
                0 -> showIOSDialogWithPositive("Error", "No item", getString(R.string.msg_ok), positiveCallback = {})
                1 -> {
                    // A group with a single item opens that product directly
                    viewModel.trackOpenGroup(group, getTrackingScreenName())
                    val menuItem = group.detail.items!!.first()
                    dataViewModel.selectItem(menuItem)
                    dataViewModel.singleTypes = viewModel.getSingleTypes(item)
                    dataViewModel.singleTypes = item.singleTypes
                    openProductDetail(
                        menuNavigator,
                        menuItem,
                        seoName,
                        params.openFrom,
                        item.name.orEmpty(),
                        item.uuid.orEmpty(),
                        params.pageName
                    )
                }
                else -> {
                    viewModel.trackOpenGroup(group, getTrackingScreenName())
                    dataViewModel.singleTypes = viewModel.getSingleTypes(item)
                    openComboItem(group, item, seoName)
                }
            }
        }
    }

    /**
     * Stores the group detail in dataViewModel before navigating, so the combo item screen can
     * read it from there; a missing id falls back to orDefault().
     */
    open fun openComboItem(it: IComboGroupItem, item: MenuItem, seoName: String) {
        dataViewModel.selectComboDetail(it.detail)
        menuNavigator.navigateToComboItem(
            ComboItemFragmentParams(
                groupId = it.detail.id.orDefault(), comboUuid = item.uuid.orEmpty(),
                comboName = it.detail.name.orEmpty(),
                itemName = item.name.orEmpty(), isGetPriceByGroupHighestPrice = item.isGetPriceByGroupHighestPrice,
                openFrom = params.openFrom,
                seoName = seoName,
                pageName = params.pageName,
            ).toBundle()
        )
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        // Depends on params, which onCreate has already set.
        showToolbarSeo(params)
    }

    /**
     * Replaces the adapter's groups and shows the list and basket bar only when the form has at
     * least one group.
     */
    private fun setup(form: ComboForm) = viewBinding.apply {
        mAdapter.groups = form.groups
        mAdapter.notifyDataSetChanged()
        setViewsVisible(!form.groups.isNullOrEmpty(), listOf(rcComboDetailItems, viewAddToBasket))
        // Re-emits the form's current value so the changed observer recomputes the price and
        // readiness after a removal.
        mAdapter.onRemoveClick = {
            coreViewModel.trackEvent(
                "remove_deal_item",
                "removed item",
                getTrackingScreenName(),
                "deal-details"
            )
            form.changed.notifyObserver()
        }
        form.changed.observe(viewLifecycleOwner) { changed ->
            if (params.isEditMode) {
                // Edit mode shows only the price, because the quantity is not chosen here.
                viewAddToBasket.showPrice(changed.totalPrice)
            } else {
                viewAddToBasket.showQuantityPrice(changed.quantity, changed.totalPrice)
            }
            // The button stays disabled until the form reports isReadyToSubmit().
            viewAddToBasket.setButtonEnabled(changed.isReadyToSubmit())
        }
        viewAddToBasket.onQuantityChangedListener = { quantity ->
            val isIncrement = quantity > form.quantity
            viewModel.trackClickQuantity(isIncrement)
            if (form.quantity != quantity) {
                form.quantity = quantity
                // Posting the form itself to changed triggers the price and button refresh above.
                form.changed.value = form
            }
        }
        // The result arrives through the addedToCart observer, which tracks the event and
        // navigates up.
        viewAddToBasket.onAddToBasketClickListener = {
            viewModel.addToCart()
        }
    }

    private fun trackViewScreen() {
        // Runs from onResume, so the screen view is tracked again each time the screen returns to
        // the foreground.
        coreViewModel.trackScreenView(getTrackingScreenName(), "deal-details")
    }
}
