package com.vallaro.order_transaction.model.data

import com.vallaro.core.data.enum_.ProductType
import java.io.Serializable

/**
 * One line of a placed order: an item (itemType 0), a header of a group (8, titleResId its text) or one of an
 * item's added or removed toppings (2, preFixResId "Add"/"No").
 */
class OrderItem(
    @JvmField var originName: String? = null,
    @JvmField var name: String? = null,
    @JvmField var name_en: String? = null,
    @JvmField var uuId: String? = null,
    @JvmField var productUuId: String? = null,
    @JvmField var price: Float? = null,
    @JvmField var quantity: Int? = null,
    @JvmField var currency: String? = null,
    @JvmField var productType: ProductType? = null,
    @JvmField var coupon: String? = null,
    @JvmField var category: String? = null,
    @JvmField var itemType: Int = 0,
    @JvmField var firstLayerUuid: String? = null,
    @JvmField var firstLayerName: String? = null,
    @JvmField var secondLayerUuid: String? = null,
    @JvmField var secondLayerName: String? = null,
    @JvmField var taxRate: Int? = null,
    @JvmField var special: Boolean? = null,
    @JvmField var titleResId: Int? = null,
    @JvmField var preFixResId: Int? = null,
    var totalPrice: Double? = null,
    @JvmField var isReduceTaxItem: Boolean = false
) : Serializable
