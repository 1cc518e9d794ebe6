/*
 * Declares the cart's wire and screen models. The cart, its lines and offers, and the update
 * request are read and written under Gson's field names. The row, order-time and checkout-button
 * types are what the cart view model builds for the screen. A line can turn itself into core's
 * CartItem for the product screens, and the order-time row formats itself for display. The rows
 * form a sealed set, so a when over them can be exhaustive.
 */
package com.vallaro.order_transaction.v2.cart.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.vallaro.core.data.mapper.cart.CartItem
import com.vallaro.core.data.mapper.cart.CartItemMapperKt
import com.vallaro.core.data.model.checkout.CartDetailContainData
import com.vallaro.core.data.model.checkout.MenuItemInCart
import com.vallaro.order_transaction.R
import unnamed.ServiceLocator

/** The cart as GET /carts answers it: its lines and offers, its prices and, under the minimum, the message. */
class CartDetail(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("items") val items: List<CartLine> = emptyList(),
    @SerializedName("offers") val offers: List<CartOffer> = emptyList(),
    @SerializedName("sub_total") val subTotal: Double? = null,
    @SerializedName("total_discount") val totalDiscount: Double? = null,
    @SerializedName("delivery_fee") val deliveryFee: Float? = null,
    @SerializedName("tax_total") val taxTotal: Double? = null,
    @SerializedName("tax_percent") val taxPercent: Double? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("minimum_order_message") val minimumOrderMessage: String? = null,
    @SerializedName("order_time") val orderTime: String? = null,
)

/**
 * One line of the cart: its place in the cart, name, quantity and price (quantity × (menu price + toppings)), and its
 * product as the cart API gives it (size, crust, toppings).
 */
class CartLine(
    @SerializedName("index") val index: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("condiment") val condiment: Boolean = false,
    @SerializedName("product_uuid") val productUuid: String? = null,
    @SerializedName("product_type") val productType: Int? = null,
    @SerializedName("menu_item") val menuItem: MenuItemInCart? = null,
) {
    /**
     * Returns the same value as index, which also keys lines in getCartDetail and in the quantity
     * requests.
     */
    fun getCartItemId(): Int = index

    /** The line as the product screens edit it (null without its product). */
    fun toCartItem(): CartItem? = CartItemMapperKt.toCartItem(CartDetailContainData().also {
        // Wraps the line's product type, quantity and menu item in core's container for the shared
        // mapper, leaving its other fields at their defaults. The result's id is then set to the
        // line's index so an edit can find the line again.
        it.productType = productType
        it.quantity = quantity
        it.menuItem = menuItem
    })?.also { it.id = index }
}

/** An offer the cart can take, ticked or not. */
class CartOffer(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("checked") var isChecked: Boolean = false,
)

/** A typed coupon code. */
class CouponCode(val code: String)

/** A "hungry for more" suggestion: the menu item it adds. */
class HungryItem(val menuItem: String)

/** The order-time row: the time the order is for, as shown. */
class OrderTimeItem(val time: Long?, val quoteTime: String?) {
    /**
     * The order time as the cart and checkout show it: a picked time (held on the store's wall clock) by core's
     * date-time formatter, else the picker's text for it, else ASAP.
     */
    fun text(context: Context): String = time?.let { ServiceLocator.Formatters.dateTimeFormatter.formatOrderTime(context, it, null) }
        ?: quoteTime ?: context.getString(R.string.txt_asap)
}

/** The checkout button's state: the total it shows. */
class ProcessCheckoutState(val total: String)

/** The cart's rows in list order. */
sealed class MainCartRow {
    /**
     * Holds the line itself, so a tap can hand it straight to editCartItem.
     */
    class Line(val line: CartLine) : MainCartRow()
    /**
     * Fully qualified because, inside MainCartRow, the bare name Price would mean this nested
     * class itself.
     */
    class Price(val price: com.vallaro.order_transaction.model.data.orderprice.Price) : MainCartRow()
    /**
     * rowsOf adds it only when the minimum-order message is non-empty.
     */
    class MinimumWarning(val message: String) : MainCartRow()
    /**
     * Carries no data, so one object serves every cart.
     */
    object Coupon : MainCartRow()
}

/** The update request (POST /carts): the order time and type, the ticked offers and the lines' new quantities. */
class UpdateCartRequest(
    @SerializedName("cart_uuid") val cartUuid: String,
    @SerializedName("order_time") val orderTime: String? = null,
    @SerializedName("order_type") val orderType: String? = null,
    @SerializedName("offers") val offers: Map<String, Boolean>? = null,
    @SerializedName("quantities") val quantities: Map<String, Int>? = null,
)
