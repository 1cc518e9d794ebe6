/*
 * A single-activity host: every screen lives in the navigation host of activity_base. The listener
 * interfaces it implements turn a screen's request into a navController call, a dialog or a
 * background fetch. Fetches for opening times and for a cart line's menu item go into
 * cartDisposables, which onDestroy clears. It registers as mainPage of the shared
 * MainPageProfileNavigator in onCreate and unregisters on destroy only while it is still the
 * registered page. The collection-map round trip carries the menu param as JSON under
 * ARG_MENU_PARAM and reads it back when a store is picked.
 */
package com.vallaro.controller

import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.vallaro.auth.view.AuthenticationActivity
import com.vallaro.common.listener.OnClickBackListener
import com.vallaro.core.R
import com.vallaro.core.base.BaseActivity
import com.vallaro.core.data.model.order_time.OpeningMenuParam
import com.vallaro.extra.v2.home.HomeFragment
import com.vallaro.menu.view.fragment.OrderMenuFragmentBase
import androidx.core.os.bundleOf
import com.vallaro.extra.view.leftmenu.DrawerLayoutHandler
import com.vallaro.extra.view.staticwebview.StaticWebViewFragment
import com.vallaro.order_transaction.model.dto.OrderDataDto
import com.vallaro.order_transaction.model.data.OrderDetail
import com.vallaro.order_transaction.view.checkout.CheckoutFragment
import com.vallaro.order_transaction.view.ordertracker.DefaultOrderTrackerFragment
import androidx.navigation.NavOptions
import com.vallaro.order_transaction.view.ordertracker.OrderTrackerFragment
import org.koin.android.ext.android.get
import com.vallaro.core.listener.OnShowTimePickerListener
import com.vallaro.core.listener.OnTimePickedListener
import com.vallaro.core.listener.TimePickerDialog
import com.vallaro.core.listener.TimePickerModel
import com.vallaro.order_transaction.listener.OrderTransactionListener
import com.vallaro.core.data.enum_.ProductType
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.repository.ApiClient
import com.vallaro.core.repository.CoreRepository
import com.vallaro.menu.viewmodel.ShareMenuDataViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import unnamed.MenuItemClickJob
import unnamed.SchedulerProvider
import unnamed.productArguments
import unnamed.toJson
import com.vallaro.order_transaction.v2.cart.model.CartDetail
import com.vallaro.order_transaction.v2.cart.model.CartLine
import unnamed.OnDispositionClickListener
import com.gdacciaro.iOSDialog.iOSDialog
import com.google.gson.Gson
import com.vallaro.localisation.view.collectionmap.CollectionMapFragment
import unnamed.OnPickDispositionListener
import unnamed.OnStoreStoppedListener
import unnamed.OnWarningStoreInCreateTimeListener

/**
 * The main page: hosts the app's screens in the navigation host of activity_base (the home first),
 * with the left menu in its drawer, and opens the screens its screens ask for.
 */
class MainActivity : BaseActivity(), HomeFragment.OnHomeNavigationListener, OnDispositionClickListener,
    OnClickBackListener, DrawerLayoutHandler, OrderMenuFragmentBase.OrderMenuCallback, OnShowTimePickerListener,
    OrderTransactionListener, OrderTrackerFragment.OnOrderTrackerCallback, OnPickDispositionListener,
    OnWarningStoreInCreateTimeListener, OnStoreStoppedListener, CheckoutFragment.SecurityCheckOutCallBack {

    override fun getLayout(): Int = R.layout.activity_base

    /** The navigation of the main page's screens. */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Koin returns the one navigator instance, so profile navigation reaches whichever
        // MainActivity set itself last.
        get<MainPageProfileNavigator>().mainPage = this
    }

    override fun onDestroy() {
        // Disposing pending fetches keeps their callbacks from opening a dialog or navigating on a
        // destroyed activity.
        cartDisposables.clear()
        val profileNavigator = get<MainPageProfileNavigator>()
        // If another MainActivity has set itself since, this one's destroy must not clear that
        // reference.
        if (profileNavigator.mainPage === this) profileNavigator.mainPage = null
        super.onDestroy()
    }

    override fun closeDrawer() {
        (findViewById<DrawerLayout>(R.id.drawerLayout) as DrawerLayout).closeDrawer(GravityCompat.START)
    }

    /** What home hands on here are addresses (a banner's page, a driver's tracker): the static page shows them. */
    override fun onSearchQuery(query: String) {
        navController.navigate(R.id.staticWebViewFragment, StaticWebViewFragment.Companion.buildArguments(query, ""))
    }

    /** The order tracker's entry point with other than one order. */
    override fun onReload() {
        navController.navigate(R.id.notFoundOrderFragment)
    }

    override fun onClickBack() {
        // Same as a hardware back press, including any back handling the fragments registered.
        onBackPressed()
    }

    /** The login the menu asks for (OrderMenuCallback): the authentication activity, with no action. */
    override fun openLogin() {
        startActivity(Intent(this, AuthenticationActivity::class.java))
    }

    /** The order menu, opened on [data] (a category's uuid or slug). */
    override fun openMenu(data: OpeningMenuParam?) {
        navController.navigate(R.id.orderMenuFragment, bundleOf(OrderMenuFragmentBase.ARG_BANNER_UUID to data))
    }

    override fun onMenuOpened(paramOpeningMenu: OpeningMenuParam?) = openMenu(paramOpeningMenu)

    /** The menu's ask for a store: the collection map, whose pick opens the menu on [param] again. */
    override fun openLocalisation(param: OpeningMenuParam?) = onDispositionCollectionClicked(param?.toJson())

    /** Checkout (the menu's and the cart's way on). */
    override fun openCheckout() {
        navController.navigate(R.id.checkoutFragment)
    }

    /** The placed and paid order's tracker, in place of the screens since home. */
    override fun onCheckoutComplete(orderDetail: OrderDetail?) {
        // Without an order uuid nothing opens.
        val uuid = orderDetail?.orderUUID ?: return
        // Pops up to home but keeps it, so every screen above home, such as menu, cart or
        // checkout, leaves the stack and back from the tracker lands on home.
        navController.navigate(R.id.orderTrackerFragment, DefaultOrderTrackerFragment.buildArguments(uuid),
            NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build())
    }

    override fun onBackToHome() {
        // Keeps the home entry; popBackStack returns false and changes nothing when home is no
        // longer on the stack.
        navController.popBackStack(R.id.homeFragment, false)
    }

    override fun onHotDealsOpened() {
    }

    /**
     * Core's time picker for the screen that asks (the cart, checkout, the collection map), on the store's opening
     * times; the picked time goes back to it.
     */
    override fun onShowTimePicker(model: TimePickerModel) {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Only the fragment on top of the navigation host receives the time; if it does not
        // implement OnTimePickedListener, or the model has no outlet code, no picker appears.
        val asking = host.childFragmentManager.primaryNavigationFragment as? OnTimePickedListener ?: return
        val outletCode = model.outletCode ?: return
        // Fetched on the io scheduler and shown on the ui scheduler; a failure is only logged, so
        // the user sees no picker.
        cartDisposables.add(get<CoreRepository>().getOpeningTimes(outletCode)
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ TimePickerDialog(this, model, it, asking).show() }, { Timber.e(it) }))
    }

    // The cart's events (OrderTransactionListener): an edited line opens its product; the rest open nothing.
    override fun onItemChanges(data: CartDetail, onOrderTimeChange: () -> Unit) {
    }

    /**
     * The line's product (from the menu) on its product screen, as the menu opens it; a pizza or variant in edit mode,
     * with the line (its size, crust, toppings and quantity), whose button updates that line.
     */
    override fun onEditCartItem(data: CartLine) {
        val uuid = data.productUuid ?: return
        val api = get<ApiClient>()
        // Loads the line's menu item by its product uuid, off the main thread.
        cartDisposables.add(Single.fromCallable { api.get<MenuItem>("menu-items?uuid=$uuid", MenuItem::class.java) }
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe({ item ->
                val shared = getViewModel<ShareMenuDataViewModel>()
                shared.selectItem(item)
                // Only combos also set pendingItem; other types leave it as it was.
                if (item.productType == ProductType.COMBO.type) shared.pendingItem = item
                val destination = MenuItemClickJob.destinationOf(item)
                navController.navigate(destination, productArguments(destination, item, "", "", cartItem = data.toCartItem()))
            }, { Timber.e(it) }))
    }

    /**
     * Initialised when the instance is built, so it exists before any method that uses it runs,
     * though it is declared below them.
     */
    private val cartDisposables = CompositeDisposable()

    override fun onCartDestroyed() {
    }

    /** The cart (home's toolbar, web pages, the left menu, the menu). */
    override fun onViewCart() {
        // The cart's id lives in the order_transaction module's R, hence the full name.
        navController.navigate(com.vallaro.order_transaction.R.id.mainCartFragment)
    }

    /** The nutrition and allergen pages' cart. */
    override fun resetOriginalCartFlow() = onViewCart()

    override fun onCartToggled(toggled: Boolean) {
    }

    override fun onOrderDetailsClick(data: OrderDataDto) {
        // Unlike onCheckoutComplete, nothing is popped, so back returns to the screen that asked.
        navController.navigate(R.id.orderTrackerFragment, DefaultOrderTrackerFragment.buildArguments(data.uuid))
    }

    override fun onOrderTrackerClick(data: OrderDataDto) {
        navController.navigate(R.id.orderTrackerFragment, DefaultOrderTrackerFragment.buildArguments(data.uuid))
    }

    /** A new status of the tracked order: the tracker shows it, nothing to open. */
    override fun onTick() {
    }

    override fun onDispositionDeliveryClicked(data: String?) {
    }

    /** The collection map, with the menu's opening param home hands on (JSON of OpeningMenuParam). */
    override fun onDispositionCollectionClicked(data: String?) {
        // The map's id lives in the localisation module's R; the data, possibly null, is kept in
        // its arguments until a pick.
        navController.navigate(com.vallaro.localisation.R.id.collectionMapFragment, bundleOf(ARG_MENU_PARAM to data))
    }

    /**
     * Null param: after a pick, openMenu(null) runs.
     */
    override fun onChangeLocation() = onDispositionCollectionClicked(null)

    /**
     * The store picked on the map: the map goes (with the menu that opened it, if one did), the menu opens on the
     * param home handed on.
     */
    override fun onPickDisposition() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val map = host.childFragmentManager.primaryNavigationFragment as? CollectionMapFragment
        // Read from the map's own arguments before popping, since the map leaves the stack next; a
        // map not on top, or one without a param, yields null.
        val param = map?.arguments?.getString(ARG_MENU_PARAM)?.let { Gson().fromJson(it, OpeningMenuParam::class.java) }
        // With the menu under the map, both go and openMenu pushes a fresh menu: menu, map, pick
        // ends on one menu with the new param rather than two menus.
        val fromMenu = navController.previousBackStackEntry?.destination?.id == R.id.orderMenuFragment
        if (fromMenu) navController.popBackStack(R.id.orderMenuFragment, true) else navController.popBackStack()
        openMenu(param)
    }

    /** The map closed without a pick: back to home. */
    override fun onCancelPickDisposition() {
        // Pops only the map, back to the screen under it.
        navController.popBackStack()
    }

    override fun onWarningStoreInCreateTime(storeName: String, onContinue: () -> Unit) {
        // The cancel action is empty, so only Continue runs onContinue.
        iOSDialog(this, getString(R.string.error_title), getString(com.vallaro.localisation.R.string.txt_store_in_create_time, storeName),
            getString(com.vallaro.localisation.R.string.txt_continue), onContinue,
            getString(com.vallaro.localisation.R.string.txt_cancel)) {}.show()
    }

    override fun onStoreStopped(message: String, callback: (() -> Unit)?) {
        // The OK button runs the callback when one was given.
        iOSDialog(this, getString(R.string.error_title), message, getString(R.string.msg_ok)) { callback?.invoke() }.show()
    }

    // No screen of the app shows the spin-and-get game or the rewards programme.
    override fun onSpinAndGetClick(spinAndGet: String) {
    }

    override fun onHutRewardsClick() {
    }

    companion object {
        /** The collection map's argument: the menu's opening param (JSON) home handed on. */
        const val ARG_MENU_PARAM = "menu_param"
    }
}
