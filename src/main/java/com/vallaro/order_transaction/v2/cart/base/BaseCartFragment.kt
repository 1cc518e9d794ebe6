/*
 * Ties the cart layout to a cart view model through the core network fragment and exposes both
 * under JVM names of their own. Retrying after a network error reloads through the view model, and
 * a host activity may take over the under-minimum message.
 */
package com.vallaro.order_transaction.v2.cart.base

import com.vallaro.core.base.networkfragment.BaseNetworkFragment
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.databinding.FragmentMainCartBinding

/** A cart screen: fragment_main_cart under core's toolbar and network-error frame, with [VM] behind it. */
abstract class BaseCartFragment<VM : BaseMainCartViewModel> : BaseNetworkFragment<FragmentMainCartBinding, VM>() {
    override val layoutId: Int = R.layout.fragment_main_cart

    @JvmName("cartViewModel")
    fun getViewModel(): VM = viewModel

    @JvmName("cartViewBinding")
    fun getViewBinding(): FragmentMainCartBinding = viewBinding

    /** The host told of a cart under its minimum order, if it takes it; else the cart shows a dialog. */
    fun getOnMinCartErrorListener(): OnMinCartErrorListener? = activity as? OnMinCartErrorListener

    /**
     * refresh rereads the order time and fetches the cart only when a cart id exists.
     */
    override fun onRetry() {
        getViewModel().refresh()
    }

    /** A host that tells the user of a cart under its minimum order itself. */
    interface OnMinCartErrorListener {
        fun onMinCartError(message: String)
    }
}
