/*
 * Wraps NavController.navigateUp in a static method, so Java callers can use it without an
 * instance.
 */
package unnamed

import androidx.navigation.NavController

/** Navigation helpers of the screens. */
object NavigationUtils {
    /** Goes back to the previous screen of the graph. */
    @JvmStatic
    fun navigateUp(controller: NavController) {
        controller.navigateUp()
    }
}
