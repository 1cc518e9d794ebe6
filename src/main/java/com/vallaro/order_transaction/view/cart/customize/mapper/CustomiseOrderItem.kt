/*
 * Quantity is the one mutable field, and the three checks decide which sheet buttons are enabled.
 * Being Parcelable lets the item travel in fragment arguments.
 */
package com.vallaro.order_transaction.view.cart.customize.mapper

import android.os.Parcelable

/** A cart line as the customise sheet edits it: its quantity within its bounds and its detail lines. */
interface CustomiseOrderItem : Parcelable {
    val id: Int
    var quantity: Int
    val name: String
    val listItem: List<ItemDetail>
    val canCustomize: Boolean

    fun canIncreaseQuantity(): Boolean
    fun canDecreaseQuantity(): Boolean
    fun isZeroQuantityInvalid(): Boolean
}
