package com.vallaro.core.data.model.order_time

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the menu opens: the category to show first (its uuid or slug); null opens the menu at its start.
 * Handed to the menu screen as a Parcelable argument.
 */
data class OpeningMenuParam(val slug: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpeningMenuParam> {
            override fun createFromParcel(source: Parcel) = OpeningMenuParam(source.readString())

            override fun newArray(size: Int) = arrayOfNulls<OpeningMenuParam>(size)
        }
    }
}
