/*
 * A centered text view reading Generate that implements GenerateComponent by passing its clicks to
 * the given listener.
 */
package com.vallaro.auth.widget.generatepassword.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.vallaro.auth.R
import com.vallaro.auth.widget.generatepassword.component.GenerateComponent

/** The "Generate" text at the end of a strong-password field. */
class GenerateView(context: Context) : AppCompatTextView(context), GenerateComponent {
    init {
        setText(R.string.txt_generate)
        gravity = Gravity.CENTER
        // 8 dp converted to pixels: 8 × 2.0 = 16 px on a density-2.0 screen, with toInt dropping
        // any fraction.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun setOnGenerateClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    override fun getView(): View = this
}
