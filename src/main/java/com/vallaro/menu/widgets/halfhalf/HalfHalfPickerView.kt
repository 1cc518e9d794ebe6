/*
 * Two ImageViews of equal weight, side by side. setLeft and setRight both go through show, which
 * marks a half as picked through its selected state.
 */
package com.vallaro.menu.widgets.halfhalf

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The half-half pizza's two halves side by side: a picked half ([setLeft]/[setRight] with its image url) is marked
 * picked, an empty one is not; the lunch menu's pizza is drawn the same.
 */
class HalfHalfPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val leftHalf = ImageView(context)
    val rightHalf = ImageView(context)
    private var lunch = false

    init {
        orientation = HORIZONTAL
        addView(leftHalf, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(rightHalf, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun setLunch(lunch: Boolean) {
        this.lunch = lunch
    }

    fun setLeft(url: String?) = show(leftHalf, url)

    fun setRight(url: String?) = show(rightHalf, url)

    private fun show(half: ImageView, url: String?) {
        // The url goes only into the content description, and a null url becomes an empty string.
        // A null or empty url leaves the half unselected, so the selected state alone tells a
        // picked half from an empty one.
        half.contentDescription = url.orEmpty()
        half.isSelected = !url.isNullOrEmpty()
    }
}
