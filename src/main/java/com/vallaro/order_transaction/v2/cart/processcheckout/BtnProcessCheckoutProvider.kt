package com.vallaro.order_transaction.v2.cart.processcheckout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.v2.cart.model.ProcessCheckoutState

/** The cart's checkout button (include_btn_checkout): its label with the total. */
class BtnProcessCheckoutProvider {
    private var onClick: () -> Unit = {}
    private var button: Button? = null

    fun setOnClickListener(action: () -> Unit) {
        onClick = action
    }

    fun createView(context: Context, parent: ViewGroup): View =
        (LayoutInflater.from(context).inflate(R.layout.include_btn_checkout, parent, false) as Button).also {
            it.setOnClickListener { onClick() }
            button = it
        }

    fun bind(data: ProcessCheckoutState) {
        button?.text = "Checkout  ${data.total}"
    }
}
