/*
 * Keeps one of two states and shows or hides the second child to match. The first child is always
 * visible. A change of state shows or hides that child, scrolls any attached list to its top when
 * expanding, and notifies one listener. Setting the same state again does nothing.
 */
package com.vallaro.core.widgets.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A sheet at the bottom of a screen with two states: collapsed (0) shows its first child, expanded (1) its
 * second one as well. [collapsedHeight] is the first child's height, what the sheet covers while collapsed.
 */
class BottomSheetLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var onStateChanged: ((Int) -> Unit)? = null
    private var scrollableView: RecyclerView? = null

    var state = STATE_COLLAPSED
        private set

    init {
        orientation = VERTICAL
    }

    val collapsedHeight: Int
        get() = getChildAt(0)?.height ?: 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The second child is hidden after inflation so that the view matches the starting
        // collapsed state.
        getChildAt(1)?.visibility = View.GONE
    }

    /** The list inside the expanded part: it starts from its top each time the sheet opens. */
    fun attachScrollableView(view: RecyclerView?) {
        scrollableView = view
    }

    fun setOnStateChangedListener(listener: (Int) -> Unit) {
        onStateChanged = listener
    }

    fun collapse() = setState(STATE_COLLAPSED)

    fun expand() = setState(STATE_EXPANDED)

    private fun setState(newState: Int) {
        // Repeating the current state returns here, so the listener is only called on a real
        // change.
        if (newState == state) return
        state = newState
        getChildAt(1)?.visibility = if (newState == STATE_EXPANDED) View.VISIBLE else View.GONE
        // The list is scrolled back to position 0 each time the sheet expands.
        if (newState == STATE_EXPANDED) scrollableView?.scrollToPosition(0)
        onStateChanged?.invoke(newState)
    }

    companion object {
        const val STATE_COLLAPSED = 0
        const val STATE_EXPANDED = 1
    }
}
