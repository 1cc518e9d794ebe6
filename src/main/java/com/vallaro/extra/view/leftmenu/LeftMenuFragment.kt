/*
 * Feeds the view model's menu list into a LeftMenuAdapter and routes each pick by its type. Home,
 * menu and cart go through overridable navigate methods, which call the base class first and then
 * either pop back to home or ask the hosting activity. The other entries record their type as
 * current, mark their arguments and navigate to a fixed destination. After any pick the adapter is
 * redrawn so the selected row follows currentItemLeftMenuType, and the drawer closes if a handler
 * is set.
 */
package com.vallaro.extra.view.leftmenu

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.vallaro.common.listener.OnViewCartListener
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallaro.extra.R
import com.vallaro.extra.v2.home.HomeFragment
import com.vallaro.extra.view.leftmenu.viewmodel.DefaultLeftMenuViewModel
import com.vallaro.extra.view.nutrition.NutritionFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LeftMenuViewModel

/**
 * The main page's left menu (its drawer): a pick opens its screen in the main page's navigation and
 * closes the drawer.
 */
class LeftMenuFragment : BaseLeftMenuFragment<DefaultLeftMenuViewModel>() {
    override val viewModel: DefaultLeftMenuViewModel by viewModel()

    /**
     * The lambda reads currentItemLeftMenuType at each bind, so later changes show after the next
     * redraw.
     */
    private val adapter = LeftMenuAdapter({ currentItemLeftMenuType }, ::pick)

    /**
     * Looked up on each use through the activity's nav_host_fragment, so it needs the fragment to
     * be attached to an activity.
     */
    private val navController: NavController
        get() = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

    override fun onBindingView() {
        viewBinding.rvLeftMenu.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvLeftMenu.adapter = adapter
    }

    override fun onObserveViewModel() {
        (viewModel as LeftMenuViewModel).menuList.observe(viewLifecycleOwner) { adapter.items = it }
    }

    override fun showTicketNumber(numberTicket: Int) {
    }

    override fun onBindScope() {
    }

    override fun navigateToHome() {
        super.navigateToHome()
        // Pops down to homeFragment and keeps it, because inclusive is false. If homeFragment is
        // not on the back stack, nothing changes.
        navController.popBackStack(R.id.homeFragment, false)
    }

    /** The order menu, at its start (the main page opens it). */
    override fun navigateToMenu() {
        super.navigateToMenu()
        (activity as? HomeFragment.OnHomeNavigationListener)?.openMenu(null)
    }

    /** The cart (the main page opens it). */
    override fun navigateToCart() {
        super.navigateToCart()
        (activity as? OnViewCartListener)?.onViewCart()
    }

    private fun pick(item: LeftMenuItem) {
        when (item.type) {
            LeftMenuItem.HOME -> navigateToHome()
            LeftMenuItem.MENU -> navigateToMenu()
            LeftMenuItem.CART -> navigateToCart()
            LeftMenuItem.MY_ACCOUNT -> openPage(item, R.id.myProfileFragment, Bundle())
            LeftMenuItem.CONTACT_US -> openPage(item, R.id.contactUsWebViewFragment, Bundle())
            LeftMenuItem.PRIVACY_AND_POLICY -> openPage(item, R.id.privacyAndPolicyFragment, Bundle())
            LeftMenuItem.TERMS_AND_CONDITIONS -> openPage(item, R.id.termAndConditionFragment, Bundle())
            LeftMenuItem.NUTRITION -> openPage(item, R.id.nutritionFragment,
                bundleOf(NutritionFragment.NUTRITION_TYPE_KEY to NutritionFragment.TYPE.NUTRITION))
            LeftMenuItem.ALLERGEN -> openPage(item, R.id.nutritionFragment,
                bundleOf(NutritionFragment.NUTRITION_TYPE_KEY to NutritionFragment.TYPE.ALLERGY))
        }
        // Needed because the adapter reads the selected type only when it binds a row.
        adapter.notifyDataSetChanged()
        drawerLayoutHandler?.closeDrawer()
    }

    /** Opens a page as one the left menu opened (its toolbar shows the cart). */
    private fun openPage(item: LeftMenuItem, destination: Int, arguments: Bundle) {
        currentItemLeftMenuType = item.type
        // The flag is written into the Bundle passed in, so each call hands over its own new
        // Bundle.
        arguments.putBoolean(ARG_OPEN_FROM_LEFT_MENU, true)
        navController.navigate(destination, arguments)
    }

    companion object {
        const val ARG_OPEN_FROM_LEFT_MENU = "is_open_from_left_menu"
    }
}
