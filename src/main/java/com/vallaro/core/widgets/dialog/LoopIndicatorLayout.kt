/*
 * A horizontal LinearLayout that draws two horizontal indicator lines across its width, at the y
 * positions reported by its first LoopView child. onFinishInflate finds that child once inflation
 * is done. dispatchDraw runs after the children are drawn, so the lines sit on top of them, and it
 * draws nothing if no LoopView was recorded.
 */
package com.vallaro.core.widgets.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import com.vallaro.core.widgets.loopview.LoopView

/**
 * A linear layout that draws the indicator lines of its first LoopView child.
 */
class LoopIndicatorLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val paintIndicator: Paint
    /**
     * Assigned only in onFinishInflate, and left uninitialized when the layout has no children at
     * that point.
     */
    private lateinit var mFirstLoopView: LoopView

    init {
        paintIndicator = Paint()
        paintIndicator.color = line_color
        paintIndicator.isAntiAlias = true
        orientation = HORIZONTAL
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Skips drawing for a layout that had no children when inflation finished.
        if (!::mFirstLoopView.isInitialized) return
        canvas.drawLine(
            0f,
            mFirstLoopView.getFirstLineY(),
            measuredWidth.toFloat(),
            mFirstLoopView.getFirstLineY(),
            paintIndicator
        )
        // Unlike the first line, which starts at x = 0, this line starts after the left padding.
        canvas.drawLine(
            paddingLeft.toFloat(),
            mFirstLoopView.getSecondLineY(),
            measuredWidth.toFloat(),
            mFirstLoopView.getSecondLineY(),
            paintIndicator
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            // A layout that has children but no LoopView among them throws here. With zero
            // children this search is skipped.
            val childIndex = (0 until childCount).find { index -> getChildAt(index) is LoopView }
                ?: throw IllegalStateException("Not found child is LoopView")
            mFirstLoopView = getChildAt(childIndex) as LoopView
        }
    }

    companion object {
        /**
         * Used as the colour of both indicator lines.
         */
        private val line_color = -0x3a3a3b
    }
}
