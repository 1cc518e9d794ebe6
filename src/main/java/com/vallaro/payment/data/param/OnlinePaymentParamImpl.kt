/*
 * Carries the values the online payment screen opens with, returns them through
 * OnlinePaymentParam's getters and parcels them. orderId is returned as the order UUID, and
 * paymentUrlTimeOut as the waiting time.
 */
package com.vallaro.payment.data.param

import android.os.Parcel
import android.os.Parcelable

/** What the online payment screen opens with: the page, its time-out in minutes, the method's code, the order. */
class OnlinePaymentParamImpl(
    private val paymentUrl: String,
    private val paymentUrlTimeOut: Int,
    private val paymentMethod: String,
    private val orderNumber: String,
    private val orderId: String
) : OnlinePaymentParam {
    override fun getPaymentUrl(): String = paymentUrl

    override fun getPaymentWaitingTime(): Int = paymentUrlTimeOut

    override fun getOrderNumber(): String = orderNumber

    override fun getPaymentMethodCode(): String = paymentMethod

    override fun getOrderUUID(): String = orderId

    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the contract with CREATOR below. Four of the fields are
     * strings, so reordering one side without the other swaps values without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentUrl)
        dest.writeInt(paymentUrlTimeOut)
        dest.writeString(paymentMethod)
        dest.writeString(orderNumber)
        dest.writeString(orderId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnlinePaymentParamImpl> {
            // readString can return null; orEmpty satisfies the non-null constructor parameters,
            // so a missing value comes back as an empty string.
            override fun createFromParcel(source: Parcel) = OnlinePaymentParamImpl(
                source.readString().orEmpty(), source.readInt(), source.readString().orEmpty(),
                source.readString().orEmpty(), source.readString().orEmpty()
            )

            override fun newArray(size: Int) = arrayOfNulls<OnlinePaymentParamImpl>(size)
        }
    }
}
