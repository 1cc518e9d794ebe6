/*
 * Builds the panel's title as a new TextView on each call, with a fixed id and an 18sp text size.
 */
package com.vallaro.payment.view.paymentmethod

import android.content.Context
import android.view.View
import android.widget.TextView
import com.vallaro.payment.R

/** The panel's title: the text [tileStringId] in the title style. */
class DefaultPaymentMethodViewImpl : PaymentMethodViewProvider {
    override fun getTitleView(tileStringId: Int, context: Context): View =
        TextView(context).apply {
            id = R.id.tvPaymentMethodTitle
            setText(tileStringId)
            textSize = 18f
        }
}
