/*
 * Only slug is a constructor property, so equals, hashCode and copy ignore the other four fields,
 * which are set after construction. writeToParcel and CREATOR must keep the same order: slug
 * first, then itemUuid, mainUuid, subUuid and disposition.
 */
package com.vallaro.core.data.model.order_time

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the menu opens: the category to show first (its uuid or slug); null opens the menu at its start.
 * Handed to the menu screen as a Parcelable argument. A menu page opens [itemUuid] when its category is
 * [mainUuid] (a lower category: [mainUuid] its parent and [subUuid] itself), for the [disposition] asked.
 */
data class OpeningMenuParam(val slug: String? = null) : Parcelable {
    @JvmField var itemUuid: String? = null
    @JvmField var mainUuid: String? = null
    @JvmField var subUuid: String? = null
    @JvmField var disposition: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(itemUuid)
        dest.writeString(mainUuid)
        dest.writeString(subUuid)
        dest.writeString(disposition)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpeningMenuParam> {
            // slug is read first to build the object, then the remaining strings are assigned in
            // the order they were written; each of them may be null.
            override fun createFromParcel(source: Parcel) = OpeningMenuParam(source.readString()).apply {
                itemUuid = source.readString()
                mainUuid = source.readString()
                subUuid = source.readString()
                disposition = source.readString()
            }

            override fun newArray(size: Int) = arrayOfNulls<OpeningMenuParam>(size)
        }
    }
}
