/*
 * A FrameLayout that holds one centred ImageView. The caller sets its drawable once and then
 * toggles it on and off while loading.
 */
package com.vallaro.menu.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** A screen's loading overlay: its drawable in the middle, shown while loading. */
class LoaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val image = ImageView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }

    fun setLoaderDrawable(@DrawableRes drawable: Int) = image.setImageResource(drawable)

    fun setIsLoading(loading: Boolean) {
        // GONE rather than INVISIBLE, so a hidden overlay takes no space and receives no touches.
        visibility = if (loading) VISIBLE else GONE
    }
}
