/*
 * Shows a pizza customization screen where the user picks crust, size and toppings, then adds the
 * pizza to the basket or hands it back to a combo. Params are read in onCreate. In onViewCreated
 * the menu item is taken from the shared data view model and three setup overloads are wired:
 * basket and header listeners, binding the menu item (and any edited cart item) to the crust and
 * size view, and reacting to each PizzaForm the view model emits. While the view model's up-sale
 * counter has uses left, submitting goes through the up-sale crust dialog. The close event pops
 * the back stack.
 */
package com.vallaro.menu.view.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.navigation.fragment.findNavController
import com.vallaro.core.data.mapper.cart.CartItem
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.databinding.IncludeToolbarBinding
import com.vallaro.core.event.AppEvent
import com.vallaro.core.helpers.FragmentParams
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.menu.R
import com.vallaro.menu.databinding.FragmentCustomPizzaBinding
import com.vallaro.menu.model.topping.PizzaForm
import com.vallaro.menu.view.dialog.UpSaleCrustDialog
import com.vallaro.menu.viewmodel.AllergyViewModel
import com.vallaro.menu.viewmodel.CustomPizzaViewModel
import com.vallaro.menu.viewmodel.NutritionViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OpenClass
import unnamed.orDefault
import unnamed.setViewsVisible
import unnamed.toPriceString

@OpenClass
@Keep
open class CustomPizzaFragment :
    BaseCustomMenuFragment<FragmentCustomPizzaBinding, CustomPizzaViewModel>() {
    override val viewModel: CustomPizzaViewModel by viewModel()
    override val layoutId = R.layout.fragment_custom_pizza

    private val allergyViewModel: AllergyViewModel by sharedViewModel()
    private val nutritionViewModel: NutritionViewModel by sharedViewModel()

    /**
     * Lazy with no synchronization; it is read only from the add-more click handler.
     */
    private val appEvent: AppEvent by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Set in onCreate; every later lifecycle method and listener reads it, so reading it earlier
     * throws.
     */
    private lateinit var mParam: CustomPizzaFragmentParams

    override fun getTrackingScreenName() = viewModel.screenName()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emitted form refreshes the toppings and reassigns the basket click and quantity
        // listeners through the form-based setup.
        viewModel.pizzaForm.observe(viewLifecycleOwner) { form ->
            viewBinding.viewCrustNSize.updateTopping(form)
            setup(viewBinding, form)
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mParam = FragmentParams.COMPANION.requireParams(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val comboItem = dataViewModel.comboMenuItem
        // In a combo the item comes from comboMenuItem with a safe cast, so a non-MenuItem value
        // gives null; then the up-sale call is skipped and the item setup returns early.
        val menuItem = if (mParam.isCombo) {
            comboItem as? MenuItem
        } else {
            dataViewModel.menuItem
        }

        /*
         * Init track screen data
         * */
        viewModel.mParams = mParam

        if (menuItem != null) {
            viewModel.upsaleCrust(menuItem, mParam.categoryName, mParam.comboName, mParam.comboSlug)
        }

        /*
        * Init data with edit cart item
        * */
        mParam.cartItem?.let { item ->
            with(viewModel) {
                // In edit mode the cart item is kept on the view model, and each cartMenuItem
                // emission reruns the item setup with it, so the stored crust and size are
                // preselected.
                mCartItem = item
                processCartItem(item)
                cartMenuItem.observe(viewLifecycleOwner) { setup(viewBinding, it, item) }
            }
        }

        // Must be assigned before any basket click, because the add-to-basket handler reads this
        // lateinit field.
        mUpSaleDialog = UpSaleCrustDialog(requireContext(), this)
        menuNavigator.setNavController(findNavController())
        setup(viewBinding)
        // First binding, with no cart item; a null item leaves the crust and size view unbound.
        setup(viewBinding, menuItem)

        with(viewBinding.viewHeader) {
            onViewDetailDescriptionClickListener = {
                coreViewModel.trackEvent(
                    "view_details",
                    "view details",
                    getTrackingScreenName(),
                    "product-details"
                )
            }
        }
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        showToolbarSeo(mParam)
    }

    private fun setup(binding: FragmentCustomPizzaBinding) {
        with(binding) {

            // Quantity picker range runs from 1 to the view model's maximum.
            viewBasket.setRange(1, viewModel.maxQuantity())

            ViewUtils.show(viewBasket)

            viewHeader.setPizza(true)
            viewHeader.setupShowWith(viewTermAndCondition)
            viewHeader.onAllergyClickListener = { combinationSku ->
                allergyViewModel.sku = combinationSku
                nutritionViewModel.sku = combinationSku
            }
            // The divider and basket are hidden while the crust and size picker is visible, and
            // shown again when it closes.
            viewCrustNSize.onCrustNSizeVisibleChangeListener = { isVisible ->
                setViewsVisible(!isVisible, listOf(divider, viewBasket))
            }

        }


    }

    private fun setup(
        binding: FragmentCustomPizzaBinding,
        menuItem: MenuItem?,
        cartItem: CartItem? = null
    ) {
        if (menuItem == null) return
        with(binding) {
            // The menu item is captured here, so each selection sends the view model a pair of the
            // choice and this item before tracking it.
            viewCrustNSize.onCrustNSizeSelectedListener = {
                viewModel.selectedCrustAndSize.value = Pair(it, menuItem)
                viewModel.trackViewItem(it)
                viewModel.trackSelectItem(it, getTrackingScreenName(), "product-details")
            }
            viewHeader.setPizzaMenuItem(menuItem)
            viewCrustNSize.setMenuItem(menuItem)
            // Preselect the crust and size stored in the edited cart item
            viewCrustNSize.restoreSelection(menuItem, cartItem)
            viewCrustNSize.onToppingClicked = { toppingExtra, isAdded ->
                val action = if (isAdded) "add_topping" else "remove_topping"
                coreViewModel.trackToppingEvent(
                    getTrackingScreenName(),
                    "product-details",
                    action,
                    toppingExtra.name
                )
            }
        }
    }

    private fun setup(
        binding: FragmentCustomPizzaBinding,
        form: PizzaForm
    ) {

        // The quantity picker is only shown for items outside a combo group and without a coupon
        val isShowQuantity = !form.isComboGroup && form.item.couponCode.isNullOrBlank()

        // The basket view is redrawn on every form change. Edit mode shows the line's quantity and total;
        // otherwise it shows a quantity picker or an add-more button, depending on isShowQuantity.
        form.changed.observe(viewLifecycleOwner) { changedForm ->
            with(binding.viewBasket) {
                if (mParam.isEditMode) {
                    showQuantityPrice(changedForm.quantity, changedForm.totalPrice)
                } else {
                    if (isShowQuantity) {
                        showQuantityPrice(
                            changedForm.quantity,
                            changedForm.totalPrice
                        )
                    } else {
                        showAddMore(mParam.isCombo, changedForm.totalPrice.toPriceString("+"))
                    }
                }
                // Refreshes the topping status from the form captured by setup, not from the
                // changed value passed in.
                binding.viewToppingStatus.update(form, false)
            }
        }

        // With remaining at 0 the pizza is submitted at once. Otherwise, cancelling the dialog
        // submits with the up-sale flag set, picking a crust updates the form and then submits,
        // and if showIfNeeded returns false (no dialog) it submits directly.
        binding.viewBasket.onAddToBasketClickListener = {
            if (viewModel.upSaleCounter.remaining > 0) {
                mUpSaleDialog.setOnCancelListener { doSubmit(true) }
                if (!mUpSaleDialog.showIfNeeded(form) { crust ->
                        form.updateCrust(crust)
                        doSubmit()
                    }) {
                    doSubmit()
                }
            } else {
                doSubmit()
            }
        }

        // Acts only for combo group items. It saves the item, posts the group id (or its default)
        // with the form to the app event, and goes back to the combo screen.
        binding.viewBasket.onAddMoreClickListener = {
            if (form.isComboGroup) {
                form.menuItem?.let { viewModel.saveComboMenuItem(it, mParam.categoryName) }
                appEvent.addComboItemEvent
                    .value = Pair(
                        form.item.comboGroupId.orDefault(),
                        form
                    )
                menuNavigator.backToCombo()
                viewModel.trackAddMore(form)
            }
        }

        // The picker's value is converted to Int and written to the form, which then emits a
        // change that redraws the basket.
        binding.viewBasket.onQuantityChangedListener = { quantity ->
            form.quantity = quantity.toInt()
        }
    }

    /**
     * removeSaleUp is true only when the up-sale dialog is cancelled.
     */
    private fun doSubmit(removeSaleUp: Boolean = false) {
        viewModel.doSubmit(mParam.categoryName, mParam.slug, removeSaleUp)
    }

    override fun getToolBar(): IncludeToolbarBinding
        = viewBinding.includeToolbar

    private lateinit var mUpSaleDialog: UpSaleCrustDialog
}
