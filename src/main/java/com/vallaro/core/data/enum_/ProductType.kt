/*
 * Maps the backend's product codes 1 to 5 to constants; fromType searches them in order, so
 * fromType(5) gives HALF_HALF and fromType(0) gives null.
 */
package com.vallaro.core.data.enum_

/** What a product of the menu or a cart line is, by the backend's `type` code. */
enum class ProductType(val type: Int) {
    SINGLE(1),
    COMBO(2),
    CONDIMENT(3),
    CUTLERY(4),
    HALF_HALF(5);

    companion object {
        /** The type of that code; null for an unknown one. */
        fun fromType(type: Int): ProductType? = values().firstOrNull { it.type == type }
    }
}
