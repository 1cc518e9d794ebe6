/*
 * Builds the tracker's view model from the order id in its arguments and registers a lifecycle
 * observer built on that view model. On view creation it observes the order and its status, then
 * asks for the order. Each status change also tells a host activity that implements
 * OnOrderTrackerCallback.
 */
package com.vallaro.order_transaction.view.ordertracker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.databinding.FragmentOrderTrackerBinding
import com.vallaro.order_transaction.model.data.OrderDetail
import com.vallaro.order_transaction.model.data.orderprice.OrderPriceFactory
import com.vallaro.order_transaction.viewmodel.OrderTrackerViewModelImpl
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The tracker of one order (ARG_ORDER_ID): its number and price lines, and its status while the screen is resumed. */
class DefaultOrderTrackerFragment : OrderTrackerFragment<FragmentOrderTrackerBinding, OrderTrackerViewModelImpl>() {

    override val layoutId: Int = R.layout.fragment_order_tracker

    /**
     * The delegate is lazy, so the arguments are read on the first use of viewModel, which
     * onCreate makes. The id is null if buildArguments was given null.
     */
    override val viewModel: OrderTrackerViewModelImpl by viewModel {
        parametersOf(requireArguments().getString(ARG_ORDER_ID))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, so it follows the fragment's lifecycle rather than its view's.
        lifecycle.addObserver(OrderTrackerIntervalLifecycleObserver(viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner means a recreated view does not stack up old
        // observers.
        viewModel.orderDetail.observe(viewLifecycleOwner) { showOrder(it) }
        viewModel.orderTracker.observe(viewLifecycleOwner) {
            viewBinding.tvOrderStatus.text = it.status
            (activity as? OnOrderTrackerCallback)?.onTick()
        }
        // Called after both observers are registered, so the first result is shown.
        viewModel.loadOrder()
    }

    private fun showOrder(order: OrderDetail) {
        viewBinding.tvOrderNumber.text = order.orderNumber
        // The price rows are cleared first, so a repeated order update does not duplicate them.
        viewBinding.llPrices.removeAllViews()
        OrderPriceFactory().getOrderPriceData(order, true, order.taxPercent).forEach { price ->
            viewBinding.llPrices.addView(TextView(requireContext()).apply { text = "${price.title(context)}  ${price.value}" })
        }
    }

    companion object {
        const val ARG_ORDER_ID = "arg_order_id"

        /**
         * Gives the bundle the viewModel delegate reads the order id back from.
         */
        fun buildArguments(orderId: String?): Bundle = bundleOf(ARG_ORDER_ID to orderId)
    }
}
