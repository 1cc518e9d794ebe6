/*
 * Adds a clear button to the end of a BaseInputLayout input, shows it only while there is text to
 * clear, and empties the text when it is tapped. getEndInputComponents supplies the button.
 * Visibility calls later look it up as the first ClearableComponent in the end container and cache
 * it. onViewCreated hides it, onTextChanged and focus changes toggle it, and onComponentAttached
 * also hides the subtitle layout.
 */
package com.vallaro.core.widgets.component.common.clearable

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import com.vallaro.core.widgets.component.common.component.ClearableComponent
import com.vallaro.core.widgets.component.common.component.ViewComponent
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.widgets.component.inputlayout.BaseInputLayout

abstract class InputClearableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseInputLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until a lookup succeeds, so lookups made before the end container is populated
     * are retried on later calls.
     */
    private var clearableComponent: ClearableComponent? = null

    // Finds the clearable component among the end container's children and caches it.
    private fun getClearableComponent(): ClearableComponent? {
        if (clearableComponent != null) {
            return clearableComponent
        }
        // When no child matches, nothing is cached and the next call searches again.
        viewBinding?.endContainer?.children?.filterIsInstance<ClearableComponent>()
            ?.firstOrNull()?.apply { clearableComponent = this }
        return clearableComponent
    }

    override fun getEndInputComponents(): List<ViewComponent>? {
        return listOf(ClearableView(context).apply {
            setOnClearClickListener {
                text = ""
            }
        })
    }

    override fun onComponentAttached() {
        super.onComponentAttached()
        showSubTitleLayout(false)
        // Losing focus always hides the button, and gaining focus shows it only if the field
        // already has text.
        viewBinding?.inputField?.setOnFocusChangeListener { _, hasFocus ->
            showBtnClear(hasFocus && ViewUtils.hasText(text))
        }
    }

    override fun onViewCreated() {
        showBtnClear(false)
    }

    override fun onTextChanged(text: String) {
        // Whitespace-only text such as "   " counts as blank, so the button stays hidden.
        showBtnClear(!text.isBlank())
    }

    fun showBtnClear(isShow: Boolean) {
        // Does nothing when no clearable component can be found.
        getClearableComponent()?.view?.let { ViewUtils.setVisible(it, isShow) }
    }

    open fun showSubTitleLayout(isShow: Boolean) {
        viewBinding?.subTitleLayout?.let { ViewUtils.setVisible(it, isShow) }
    }
}
