/*
 * Holds one payment-status answer from the backend, which Gson fills by the serialized names, and
 * can be passed between components as a Parcelable. isPaid and isPending classify the integer
 * status, and toString makes a short label from the method and the status. The companion gives the
 * status codes, two fixed instances for paid and declined, and the CREATOR, which reads the fields
 * back in the order writeToParcel writes them.
 */
package com.vallaro.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An order's payment as the backend has it: its [status] code ([PENDING], paid or failed: the codes of [SUCCESS] and
 * [FAILED]), by which method, under which transaction.
 */
class PaymentStatus(
    @SerializedName("order_uuid") val orderUUID: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("status") val status: Int? = null
) : Parcelable {
    /**
     * A null status or an unknown code is neither paid nor pending.
     */
    val isPaid: Boolean get() = status == SUCCESS_CODE
    val isPending: Boolean get() = status == PENDING

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderUUID)
        dest.writeString(transactionId)
        dest.writeString(method)
        // writeValue rather than writeInt, so that a null status survives the round trip; CREATOR
        // must read it back with readValue as the fourth value.
        dest.writeValue(status)
    }

    /**
     * Example: method "web" with status 1 gives "web paid"; a null method with status 0 gives
     * "pending" once trim removes the leading space.
     */
    override fun toString(): String = "${method.orEmpty()} ${when (status) {
        SUCCESS_CODE -> "paid"
        FAILED_CODE -> "failed"
        PENDING -> "pending"
        else -> ""
    }}".trim()

    companion object {
        const val PENDING = 0
        private const val SUCCESS_CODE = 1
        private const val FAILED_CODE = 2

        /** A paid payment. */
        @JvmField
        val SUCCESS = PaymentStatus(status = SUCCESS_CODE)

        /** A declined payment. */
        @JvmField
        val FAILED = PaymentStatus(status = FAILED_CODE)

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentStatus> {
            override fun createFromParcel(source: Parcel) = PaymentStatus(source.readString(), source.readString(),
                source.readString(), source.readValue(Int::class.java.classLoader) as Int?)

            override fun newArray(size: Int) = arrayOfNulls<PaymentStatus>(size)
        }
    }
}
