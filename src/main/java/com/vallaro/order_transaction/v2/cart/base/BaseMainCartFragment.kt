/*
 * Abstract cart screen fragment that connects a cart adapter provider, a checkout button provider
 * and a Koin-injected navigator to a cart view model and to the host context. In onAttach it
 * captures optional host listeners by safe cast. initBindingView registers every adapter callback,
 * wires the checkout button and swipe refresh, attaches the adapter and button view, and then
 * calls loadCart. observeViewModel pushes LiveData state into the adapter and button, and forwards
 * events to the host or navigator. Times picked by the host return through onTimePickedListener,
 * which updates the shared order transaction state and, when a cart exists, the cart.
 */
package com.vallaro.order_transaction.v2.cart.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.vallaro.core.listener.OnShowTimePickerListener
import com.vallaro.core.listener.OnTimePickedListener
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.v2.cart.MainCartNavigator
import com.vallaro.order_transaction.v2.cart.adapter.MainCartAdapterProvider
import com.vallaro.order_transaction.v2.cart.model.MainCartRow
import com.vallaro.order_transaction.v2.cart.processcheckout.BtnProcessCheckoutProvider
import com.vallaro.common.listener.OnClickBackListener
import com.vallaro.order_transaction.listener.OnOpenCouponListener
import com.vallaro.order_transaction.listener.OrderTransactionListener
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.get
import unnamed.CheckBoxCallback
import unnamed.CustomiseBottomSheetCallback
import unnamed.HungryItemCallback
import unnamed.MainCartCouponCallback
import unnamed.OrderTimeChangeCallback
import unnamed.ToolbarBuilder
import unnamed.ToolbarStyle
import unnamed.UpdateCartCallback
import unnamed.showBottomSheet
import unnamed.toQuoteTime

/**
 * basic properties of main cart fragment.
 */
abstract class BaseMainCartFragment<VM : BaseMainCartViewModel, A : MainCartAdapterProvider> :
    BaseCartFragment<VM>(),
    OnTimePickedListener {

    /**
     * variables.
     */
    private val btnProcessCheckoutProvider by lazy(NONE) {
        // Resolved from Koin on first access; lazy(NONE) uses no locking, so that first access
        // must not race across threads.
        get<BtnProcessCheckoutProvider>()
    }
    /**
     * The same navigator serves the pop, close and open-checkout paths below.
     */
    private val mainCartNavigator by lazy(NONE) {
        get<MainCartNavigator>()
    }
    /**
     * These four host callbacks are set only in onAttach. Each stays null when the context does
     * not implement the interface, and every use goes through ?. so the call is then skipped.
     */
    private var onClickBackListener: OnClickBackListener? = null
    private var onOpenCouponListener: OnOpenCouponListener? = null
    private var onShowTimePickerListener: OnShowTimePickerListener? = null
    private var orderTransactionListener: OrderTransactionListener? = null

    /**
     * main cart adapter.
     */
    abstract val mainCartAdapterProvider: A

    /**
     * setup view binding.
     */
    override fun initBindingView(view: View) {
        // All adapter callbacks are registered before the adapter is attached to the list and
        // before loadCart runs.
        mainCartAdapterProvider.apply {
            // set on warning
            setOnOrderTimeWarning {
                // Yes reloads the cart through refresh; no leaves the current state untouched.
                showIOSDialogWithNegative(
                    title = getString(R.string.txt_warning),
                    message = getString(R.string.txt_warning_change_order_time),
                    positive = getString(R.string.msg_yes),
                    negative = getString(R.string.txt_no),
                    positiveCallback = {
                        getViewModel().refresh()
                    },
                    negativeCallback = {
                        // ignore
                    }
                )
            }
            setOnNavigatorPop {
                mainCartNavigator.popBack()
            }
            // set item customise
            setOnItemCustomise { cartItem ->
                getViewModel().apply {
                    // The lookup uses the row's cart item id. With no matching detail, no bottom
                    // sheet opens. Otherwise the max quantity falls back to 99 when the manual
                    // config or its field is null.
                    val cartDetailItem = getCartDetail(cartItem.getCartItemId())
                    if (cartDetailItem == null) {
                        return@setOnItemCustomise
                    }
                    // show bottom sheet customise item
                    customiseOrderItem.value =
                        customiseItemMapper.map(
                            cartItem,
                            cartDetailItem,
                            configManager.getManualConfig()?.maxQuantityMenuItem ?: 99
                        )
                }
            }
            // set selected position
            setOnPositionSelected { position ->
                getViewModel().onPositionSelected(position)
            }
            // set open coupon
            setOnOpenCoupon {
                // The host gets a callback that wraps this fragment.
                onOpenCouponListener?.onOpenCoupon(MainCartCouponCallback(this@BaseMainCartFragment))
            }
            // set on coupon code
            setOnCouponCode { couponCode ->
                getViewModel().apply {
                    applyCoupon(couponCode.code)
                }
            }
            // set hungry item
            setOnHungryItem { hungryItem ->
                getViewModel().apply {
                    // The request is built from the suggested menu item and the current
                    // transaction state. The callback receives both the view model and the item.
                    addItem(
                        cartRequestMapper.toAddHungryItemRequest(
                            hungryItem.menuItem,
                            orderTransactionManager
                        ),
                        HungryItemCallback(this, hungryItem)
                    )
                }
            }
            // set on item checked
            setOnCheckBoxToggle { itemOffer, checked ->
                getViewModel().apply {
                    // The offer is mutated before the request is built, so the request carries the
                    // new checked state.
                    itemOffer.isChecked = checked
                    updateCart(
                        cartRequestMapper.toUpdateOfferRequest(
                            orderTransactionManager,
                            itemOffer
                        ),
                        CheckBoxCallback(this)
                    )
                }
            }
            // Close behaves the same as the navigator-pop callback and pops the back stack.
            setOnClose {
                mainCartNavigator.popBack()
            }
        }
        // A click only asks the view model to process checkout. Navigation happens in the
        // openCheckoutEvent observer.
        btnProcessCheckoutProvider.setOnClickListener {
            getViewModel().processCheckout()
        }
        with(getViewBinding()) {
            swipeRefreshLayout.setOnRefreshListener {
                getViewModel().refresh()
            }
            rv.adapter = mainCartAdapterProvider.getAdapter()
            // The button view is created with the frame's parent as its parent argument and is
            // then added into the frame.
            flBtnProcessCheckout.addView(
                btnProcessCheckoutProvider.createView(
                    requireContext(),
                    flBtnProcessCheckout.parent as ViewGroup
                )
            )
        }
        // Loading starts last, once every listener and the adapter are in place.
        getViewModel().loadCart()
    }

    /**
     * setup tool bar.
     */
    override fun initToolBarView(view: View) {
        // The title is given as a lambda. Back is delegated to the host listener, if one exists.
        ToolbarBuilder(getToolbar(), ToolbarStyle.TITLE).apply {
            title = {
                getString(
                    R.string.txt_cart_title
                )
            }
            setOnBackClick {
                onClickBackListener?.onClickBack()
            }
        }.build()
    }

    /**
     * start observe view model.
     */
    override fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        getViewModel().apply {
            loading.observe(
                viewLifecycleOwner,
                {
                    // The spinner follows the view model's loading flag for both pull-to-refresh
                    // and other loads.
                    getViewBinding().swipeRefreshLayout.isRefreshing = it
                }
            )
            // Example: a list holding only non-Line rows, or an empty list, hides the checkout
            // frame. One Line row shows it.
            cartItems.observe(
                viewLifecycleOwner,
                { cartItems ->
                    mainCartAdapterProvider.submitCartItems(data = cartItems)
                    // Checkout only for a cart with lines.
                    getViewBinding().flBtnProcessCheckout.visibility =
                        if (cartItems.any { it is MainCartRow.Line }) View.VISIBLE else View.GONE
                }
            )
            offerItems.observe(
                viewLifecycleOwner,
                { offers ->
                    mainCartAdapterProvider.submitOfferItems(data = offers)
                }
            )
            processCheckoutState.observe(
                viewLifecycleOwner,
                { data ->
                    btnProcessCheckoutProvider.bind(data)
                }
            )
            // The host shows the picker. The picked result comes back through
            // onTimePickedListener.
            timePickerConfig.observe(
                viewLifecycleOwner,
                { data ->
                    onShowTimePickerListener?.onShowTimePicker(data)
                }
            )
            orderTimeItem.observe(
                viewLifecycleOwner,
                { data ->
                    mainCartAdapterProvider.submitOrderTime(data = data)
                }
            )
            // Item changes go to the host with a callback that wraps this fragment.
            itemChanges.observe(
                viewLifecycleOwner,
                { data ->
                    orderTransactionListener?.onItemChanges(
                        data,
                        OrderTimeChangeCallback(this@BaseMainCartFragment)
                    )
                }
            )
            minCartError.observe(
                viewLifecycleOwner,
                {
                    // A listener from getOnMinCartErrorListener takes precedence. Without one, the
                    // message is shown in an error dialog whose OK does nothing.
                    getOnMinCartErrorListener().let { listener ->
                        if (listener != null) listener.onMinCartError(it) else {
                            showIOSDialogWithPositive(
                                title = getString(R.string.error_title),
                                message = it,
                                positive = getString(R.string.msg_ok),
                                positiveCallback = {
                                    // ignore
                                }
                            )
                        }
                    }
                }
            )
            // Checkout navigation happens only here, on each emission of this event.
            openCheckoutEvent.observe(
                viewLifecycleOwner,
                {
                    mainCartNavigator.openCheckout()
                }
            )
            // Each emission opens a bottom sheet under a fixed tag with the customise data.
            customiseOrderItem.observe(
                viewLifecycleOwner,
                { data ->
                    showBottomSheet(
                        this@BaseMainCartFragment,
                        "CustomizeOrderItemBottomSheet",
                        CustomiseBottomSheetCallback(
                            customiseItem = data,
                            fragment = this@BaseMainCartFragment
                        )
                    )
                }
            )
            editCartItem.observe(
                viewLifecycleOwner,
                { data ->
                    orderTransactionListener?.onEditCartItem(data)
                }
            )
        }
    }

    /**
     * on attach.
     */
    override fun onAttach(context: Context) {
        // The base attach runs first, then the host listeners are captured.
        super.onAttach(context)
        onClickBackListener = context as? OnClickBackListener
        onOpenCouponListener = context as? OnOpenCouponListener
        onShowTimePickerListener = context as? OnShowTimePickerListener
        orderTransactionListener = context as? OrderTransactionListener
    }

    override fun onDestroy() {
        // The host is told before the base class runs its own destroy.
        orderTransactionListener?.onCartDestroyed()
        super.onDestroy()
    }

    /**
     * on time picked listener.
     */
    override fun onTimePickedListener(orderTime: Long?, timeZoneId: String?, quoteTime: String?) {
        // The time zone is applied before the unchanged check, so a new non-blank zone is kept
        // even when the time and quote stay the same.
        getViewModel().apply {
            // apply the time zone only when it is not blank
            if (!timeZoneId.isNullOrBlank()) {
                orderTransactionManager.timeZoneId = timeZoneId
            }
            // time picker not change, ignore
            if (orderTime == orderTransactionManager.orderTime && quoteTime == orderTransactionManager.quoteTime) {
                return@apply
            }
            // The order is: transaction state first, then the repository, then the displayed row,
            // then the server update. Each later step reads what the earlier ones stored.
            orderTransactionManager.setQuoteTime(quoteTime.toQuoteTime())
            orderTransactionManager.orderTime = orderTime
            orderTimeRepository.saveOrderTime(orderTime)
            // The row shows the time just stored.
            orderTimeItem.value = orderTimeProvider.getOrderTimeItem()
            // call update cart after change order time
            if (orderTransactionManager.cartId != null) {
                // The cart is updated only when a cart id exists. Without one, the new time is
                // only stored locally and shown.
                updateCart(
                    cartRequestMapper.build(
                        orderTransactionManager,
                        orderTime
                    ),
                    UpdateCartCallback(this)
                )
            }
        }
    }
}
