package com.vallaro.core.data.model.config

import com.google.gson.annotations.SerializedName

/** The settings the backend gives the app: the addresses of its web pages and documents. */
class ManualConfig(
    @JvmField @SerializedName("contact_url") val contactUrl: String? = null,
    @JvmField @SerializedName("nutrition_file_url") val nutritionFileUrl: String? = null,
    @JvmField @SerializedName("allergens_file_url") val allergensFileUrl: String? = null,
    @JvmField @SerializedName("enable_tokenization_card") val enableTokenizationCard: Boolean? = null
)
