/*
 * Builds the checkout button view and keeps its binding so later states can relabel it. The click
 * action is read at click time, so setOnClickListener may be called before or after createView.
 */
package com.vallaro.order_transaction.v2.cart.processcheckout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.vallaro.order_transaction.databinding.IncludeBtnCheckoutBinding
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.v2.cart.model.ProcessCheckoutState

/** The cart's checkout button (include_btn_checkout): its label with the total. */
class BtnProcessCheckoutProvider {
    private var onClick: () -> Unit = {}
    private var binding: IncludeBtnCheckoutBinding? = null

    fun setOnClickListener(action: () -> Unit) {
        onClick = action
    }

    fun createView(context: Context, parent: ViewGroup): View {
        val binding: IncludeBtnCheckoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_btn_checkout, parent, false)
        // Calls whatever action is current when tapped, not the one set at inflation.
        binding.btnProcessCheckout.setOnClickListener { onClick() }
        this.binding = binding
        return binding.root
    }

    fun bind(data: ProcessCheckoutState) {
        // Does nothing until createView has run. For example, a total of "12.50" shows as
        // "Checkout  12.50".
        binding?.btnProcessCheckout?.text = "Checkout  ${data.total}"
    }
}
