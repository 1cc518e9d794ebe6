/*
 * Helpers that check whether the default locale reads right to left and flip a view horizontally
 * when it does.
 */
package unnamed

import android.view.View
import androidx.core.text.TextUtilsCompat
import java.util.Locale

/** Right-to-left layouts: whether the app's locale reads right to left, and mirroring images for it. */
object RtlUtils {
    @JvmStatic
    fun isRtl(): Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /** Mirrors [view] (an arrow) in a right-to-left layout. */
    @JvmStatic
    fun mirrorIfRtl(view: View) {
        if (isRtl()) view.scaleX = -1f
    }
}
