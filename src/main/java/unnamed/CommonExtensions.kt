/*
 * Converts density-independent pixels to screen pixels, rounded to the nearest whole pixel.
 */
package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

object CommonExtensions {
    /** [dp] in pixels of the device's screen. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
