/*
 * Gson-shaped DTOs for one order's items, every field nullable with a null default, so a key
 * missing from the JSON leaves its field null rather than failing. An OrderItemDto holds its
 * OrderItemDetail parts; each detail nests an OrderItemToppings with extra and remove lists and a
 * FirstLayer that in turn holds its SecondLayer. DeliveryAddress carries an order's delivery
 * address in parts. @JvmField exposes the values as plain fields to Java callers.
 */
package com.vallaro.order_transaction.model.dto

import com.google.gson.annotations.SerializedName

/** An item of an order as the API gives it (a combo or half-half has a detail per part). */
class OrderItemDto(
    @JvmField @SerializedName("type") val type: Int? = null,
    @JvmField @SerializedName("quantity") val quantity: Int? = null,
    @JvmField @SerializedName("item_details") val itemDetails: ArrayList<OrderItemDetail>? = null,
    @JvmField @SerializedName("name") val name: String? = null,
    @JvmField @SerializedName("name_en") val name_en: String? = null,
    @JvmField @SerializedName("uuid") val uuid: String? = null,
    @JvmField @SerializedName("combo_uuid") val comboUUID: String? = null,
    @JvmField @SerializedName("total") val total: Float? = null
)

/** A product of an order item: its base price, quantity, tax rate, crust and size layers and toppings. */
class OrderItemDetail(
    @JvmField @SerializedName("tax_rate") val taxRate: Int? = null,
    @JvmField @SerializedName("topping") val topping: OrderItemToppings? = null,
    @JvmField @SerializedName("first_layer") val firstLayer: FirstLayer? = null,
    @JvmField @SerializedName("base_price") val basePrice: Double? = null,
    @JvmField @SerializedName("quantity") val quantity: Int? = null,
    @JvmField @SerializedName("uuid") val uuid: String? = null,
    @JvmField @SerializedName("coupon_code") val couponCode: String? = null,
    @JvmField @SerializedName("base_category") val baseCategory: BaseCategory? = null
) {
    /** The product's category; shortSame is its short name. */
    class BaseCategory(@JvmField @SerializedName("short_name") val shortSame: String? = null)
}

/** The toppings added to and removed from a product. */
class OrderItemToppings(
    @JvmField @SerializedName("extra") val extra: ArrayList<OrderItemTopping>? = null,
    @JvmField @SerializedName("remove") val remove: ArrayList<OrderItemTopping>? = null
)

/**
 * One entry of an OrderItemToppings extra or remove list: the topping's name, uuid, price,
 * quantity and special flag, each null when its key is absent.
 */
class OrderItemTopping(
    @JvmField @SerializedName("price") val price: Float? = null,
    @JvmField @SerializedName("quantity") val quantity: Int? = null,
    @JvmField @SerializedName("uuid") val uuid: String? = null,
    @JvmField @SerializedName("special") val special: Boolean? = null,
    @JvmField @SerializedName("name") val name: String? = null
)

/** A product's first layer (e.g. the crust) and its second (e.g. the size), each with its price. */
class FirstLayer(
    @JvmField @SerializedName("price") val price: Float? = null,
    @JvmField @SerializedName("second_layer") val secondLayer: SecondLayer? = null,
    @JvmField @SerializedName("uuid") val uuid: String? = null,
    @JvmField @SerializedName("name") val name: String? = null
)

/**
 * The layer read from a FirstLayer's second_layer key; it has the same price, uuid and name shape
 * as its parent but nests nothing further.
 */
class SecondLayer(
    @JvmField @SerializedName("price") val price: Float? = null,
    @JvmField @SerializedName("uuid") val uuid: String? = null,
    @JvmField @SerializedName("name") val name: String? = null
)

/**
 * An order's delivery address split into its parts, as OrderDataDto.deliveryAddress reads it; its
 * address key is separate from OrderDataDto.address.
 */
class DeliveryAddress(
    @JvmField @SerializedName("street_name") val streetName: String? = null,
    @JvmField @SerializedName("house_no") val houseNo: String? = null,
    @JvmField @SerializedName("company_name") val companyName: String? = null,
    @JvmField @SerializedName("block_no") val blockNo: String? = null,
    @JvmField @SerializedName("landmark") val landmark: String? = null,
    @JvmField @SerializedName("city") val city: String? = null,
    @JvmField @SerializedName("state") val state: String? = null,
    @JvmField @SerializedName("address") val address: String? = null
)
