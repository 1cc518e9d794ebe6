/*
 * Gson maps the JSON keys id, name.en and url.mobile onto these nullable fields. A missing key
 * therefore leaves null rather than failing.
 */
package com.vallaro.extra.model

import com.google.gson.annotations.SerializedName

/** A home banner (a deal or the reward-programme banner) as the API gives it. */
data class Banner(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: Name? = null,
    /** The page the banner links to, if any. */
    @SerializedName("url") val url: Url? = null
) {
    data class Name(@SerializedName("en") val en: String? = null)

    data class Url(@SerializedName("mobile") val mobile: String? = null)
}
