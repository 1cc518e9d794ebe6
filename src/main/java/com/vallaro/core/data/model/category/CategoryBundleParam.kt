/*
 * Parcelable carrier for one menu page's category arguments, written field by field in
 * writeToParcel and read back in CREATOR. A Parcel has no field names, so both sides must keep
 * exactly the same order and types. A new property must go in at the same position in both.
 */
package com.vallaro.core.data.model.category

import android.os.Parcel
import android.os.Parcelable

/** One page of the order menu: its category (a lower category names its parent), handed to the page. */
data class CategoryBundleParam(
    val uuid: String,
    val parentUuid: String?,
    val showType: Int,
    val isPizza: Boolean,
    val categoryName: String,
    val slug: String,
    val showHalfHalf: Boolean,
    val onlyLunch: Int?,
    val parentCategoryName: String?,
    val discount: String?,
    val halfHalfItems: List<HalfHalfItem>?,
    val discount30Pickup: Int?,
    val isForceLoadMenu: Boolean,
    val isFirst: Boolean,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(parentUuid)
        dest.writeInt(showType)
        dest.writeInt(if (isPizza) 1 else 0)
        dest.writeString(categoryName)
        dest.writeString(slug)
        dest.writeInt(if (showHalfHalf) 1 else 0)
        // writeValue keeps a null Int apart from 0; the reader gets it back with readValue and a
        // cast to Int?.
        dest.writeValue(onlyLunch)
        dest.writeString(parentCategoryName)
        dest.writeString(discount)
        // Each HalfHalfItem becomes two strings, uuid then name, so two items give a list of four;
        // a null list stays null.
        dest.writeStringList(halfHalfItems?.flatMap { listOf(it.uuid, it.name) })
        dest.writeValue(discount30Pickup)
        dest.writeInt(if (isForceLoadMenu) 1 else 0)
        dest.writeInt(if (isFirst) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryBundleParam> {
            override fun createFromParcel(source: Parcel) = CategoryBundleParam(
                source.readString().orEmpty(), source.readString(), source.readInt(), source.readInt() == 1,
                source.readString().orEmpty(), source.readString().orEmpty(), source.readInt() == 1,
                source.readValue(Int::class.java.classLoader) as Int?, source.readString(), source.readString(),
                source.createStringArrayList()?.chunked(2)?.map { (uuid, name) ->
                    HalfHalfItem().apply { this.uuid = uuid; this.name = name }
                },
                source.readValue(Int::class.java.classLoader) as Int?, source.readInt() == 1, source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<CategoryBundleParam>(size)
        }
    }
}
