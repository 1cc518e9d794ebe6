/*
 * Adds a fixed top gap to every list item after the first, measured once in pixels.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Puts a space of the given dimension above each item of a list but the first. */
class ItemSpacingDecoration(context: Context, @DimenRes spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * Read once, when the decoration is made: with 8dp at density 2 this is 16 pixels, and a later
     * change of configuration needs a new decoration.
     */
    private val spacingPx = context.resources.getDimensionPixelSize(spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap. A view with no known adapter position gets -1, so it gets no gap
        // either. The other edges keep the zero that RecyclerView sets before each call.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacingPx
    }
}
