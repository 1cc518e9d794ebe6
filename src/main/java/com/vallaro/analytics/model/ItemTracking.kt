package com.vallaro.analytics.model

/** An item of an e-commerce tracking event. */
data class ItemTracking(
    val id: String,
    val name: String,
    val category: String,
    val variant: String,
    val price: Double
)
