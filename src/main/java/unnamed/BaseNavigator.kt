/*
 * Holds the NavController a screen sets when its view is made. Callers can read navController but
 * can write it only through setNavController, and it stays null until then.
 */
package unnamed

import androidx.navigation.NavController

/** A navigator over the NavController of the screen shown (each screen binds its own when its view is made). */
open class BaseNavigator {
    var navController: NavController? = null
        private set

    fun setNavController(navController: NavController) {
        this.navController = navController
    }
}
