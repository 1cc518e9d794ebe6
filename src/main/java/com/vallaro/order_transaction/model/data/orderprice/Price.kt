/*
 * Holds a breakdown line's string resource, its already formatted amount and an optional percent;
 * title resolves the label through a Context.
 */
package com.vallaro.order_transaction.model.data.orderprice

import android.content.Context

/** One line of an order's price breakdown: its label (with the tax percent when given) and the amount. */
data class Price @JvmOverloads constructor(val titleResId: Int, val value: String, val percent: Int? = null) {
    /**
     * With percent 7 the title is the label plus " (7%)"; a null percent adds nothing, while 0
     * still adds " (0%)".
     */
    fun title(context: Context): String =
        context.getString(titleResId) + (percent?.let { " ($it%)" } ?: "")
}
