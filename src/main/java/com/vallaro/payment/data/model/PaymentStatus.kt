package com.vallaro.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An order's payment as the backend has it: "paid", "pending" or "failed", by which method, under which transaction. */
class PaymentStatus(
    @SerializedName("order_uuid") val orderUUID: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {
    val isPaid: Boolean get() = status == "paid"
    val isPending: Boolean get() = status == "pending"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderUUID)
        dest.writeString(transactionId)
        dest.writeString(method)
        dest.writeString(status)
    }

    override fun toString(): String = "${method.orEmpty()} ${status.orEmpty()}".trim()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentStatus> {
            override fun createFromParcel(source: Parcel) =
                PaymentStatus(source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<PaymentStatus>(size)
        }
    }
}
