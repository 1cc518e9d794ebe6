package com.vallaro.core.data.enum_

/** What a product of the menu or a cart line is, by the backend's `type` code. */
enum class ProductType(val type: Int) {
    SINGLE(1),
    COMBO(2),
    CONDIMENT(3),
    CUTLERY(4),
    HALF_HALF(5)
}
