package unnamed

import com.google.gson.annotations.SerializedName

/** The customer's cart as the backend answers it: its uuid, how many items it holds and its total. */
class Cart(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("number") val number: Int = 0,
    @SerializedName("total") val total: Double = 0.0,
)
