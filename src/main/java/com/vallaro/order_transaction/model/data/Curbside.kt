package com.vallaro.order_transaction.model.data

import java.io.Serializable

/** A curbside pickup: the outlet's phone (local form), the customer's car and when it is collected. */
data class Curbside(
    val phone: String,
    val color: String,
    val number: String,
    val brand: String,
    val collectionTime: String,
    val timezone: String,
    val interval: Int,
    val advance: Boolean
) : Serializable
