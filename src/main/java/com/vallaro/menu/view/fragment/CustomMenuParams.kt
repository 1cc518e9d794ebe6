/*
 * Defines the Parcelable arguments of the deal, combo item list, pizza, and half-half crust and
 * size screens. Each class writes its fields to a Parcel in a fixed order, and its CREATOR, built
 * with the shared creator helper, reads them back in that same order, so adding or moving a field
 * means changing both sides together. Booleans travel as 1 or 0, strings come back through str,
 * and a cart line travels through writeValue and readValue. The screens that name a product in the
 * toolbar also implement CustomMenuParams.
 */
package com.vallaro.menu.view.fragment

import android.os.Parcel
import com.vallaro.core.data.mapper.cart.CartItem
import com.vallaro.core.helpers.FragmentParams

/** The params of a product screen that names it in the toolbar (BaseCustomMenuFragment.showToolbarSeo). */
interface CustomMenuParams {
    val seoName: String
    val productName: String
    /** Editing a cart line: the toolbar says "customizing" without the name. */
    val isCustomizing: Boolean
}

/** The deal screen's params: the combo [uuid] to load. */
class ComboFragmentParams(
    val uuid: String,
    val name: String,
    val openFrom: String = "",
    val pageName: String = "",
    val isEditMode: Boolean = false,
    override val seoName: String = ""
) : FragmentParams, CustomMenuParams {
    /**
     * The deal's own name doubles as the toolbar's product name.
     */
    override val productName: String get() = name
    override val isCustomizing: Boolean get() = isEditMode

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid); dest.writeString(name); dest.writeString(openFrom); dest.writeString(pageName)
        // The flag is written as an Int, 1 for true, to match the readInt() == 1 in CREATOR.
        dest.writeInt(if (isEditMode) 1 else 0); dest.writeString(seoName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = creator { ComboFragmentParams(it.str(), it.str(), it.str(), it.str(), it.readInt() == 1, it.str()) }
    }
}

/** The combo-item list's params (a group of more than one product). */
class ComboItemFragmentParams(
    val groupId: Int,
    val comboUuid: String,
    val comboName: String,
    val itemName: String,
    val isGetPriceByGroupHighestPrice: Int,
    val openFrom: String,
    val seoName: String,
    val pageName: String
) : FragmentParams {
    /**
     * The two ints sit in first and fifth place, and CREATOR calls readInt at exactly those
     * places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groupId); dest.writeString(comboUuid); dest.writeString(comboName); dest.writeString(itemName)
        dest.writeInt(isGetPriceByGroupHighestPrice); dest.writeString(openFrom); dest.writeString(seoName)
        dest.writeString(pageName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = creator {
            ComboItemFragmentParams(it.readInt(), it.str(), it.str(), it.str(), it.readInt(), it.str(), it.str(), it.str())
        }
    }
}

/** The pizza screen's params: from the list, a combo group ([isCombo]) or a cart line ([cartItem], edit mode). */
class CustomPizzaFragmentParams(
    val categoryName: String = "",
    val slug: String = "",
    val isCombo: Boolean = false,
    val comboName: String = "",
    val comboSlug: String = "",
    val cartItem: CartItem? = null,
    val isEditMode: Boolean = false,
    override val seoName: String = "",
    override val productName: String = ""
) : FragmentParams, CustomMenuParams {
    override val isCustomizing: Boolean get() = isEditMode

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName); dest.writeString(slug); dest.writeInt(if (isCombo) 1 else 0)
        // writeValue records the value's type before it, so a null cartItem, as when not editing,
        // is carried too.
        dest.writeString(comboName); dest.writeString(comboSlug); dest.writeValue(cartItem)
        dest.writeInt(if (isEditMode) 1 else 0); dest.writeString(seoName); dest.writeString(productName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = creator {
            // readValue needs CartItem's class loader to rebuild the line, and the nullable cast
            // keeps null when none was written.
            CustomPizzaFragmentParams(it.str(), it.str(), it.readInt() == 1, it.str(), it.str(),
                it.readValue(CartItem::class.java.classLoader) as CartItem?, it.readInt() == 1, it.str(), it.str())
        }
    }
}

/** The half-half crust & size screen's params: the category whose half-half layers it offers, the lunch menu or not. */
class SelectCrushNSizeParams(val categoryId: String, private val isLunch: Boolean = false) : FragmentParams {
    /**
     * isLunch is private, and this is its only reader.
     */
    fun lunch() = isLunch

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId); dest.writeInt(if (isLunch) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = creator { SelectCrushNSizeParams(it.str(), it.readInt() == 1) }
    }
}

/**
 * Gives the non-null String fields a value on read: a null from the Parcel becomes an empty
 * string.
 */
internal fun Parcel.str(): String = readString().orEmpty()

/**
 * reified T lets arrayOfNulls build an array of the real element type for newArray, and
 * crossinline lets read be called inside the object's method.
 */
internal inline fun <reified T> creator(crossinline read: (Parcel) -> T) = object : android.os.Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = read(source)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
