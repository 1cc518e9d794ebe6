/*
 * Gates a home action on the login flag the caller passes: for a guest, the block is skipped
 * without any notice.
 */
package unnamed

/** Screen helpers of the home. */
object AndroidHelper {
    /** Runs [block] only when the user is logged in. */
    fun checkBeforeLoggedIn(isLoggedIn: Boolean, block: () -> Unit) {
        if (isLoggedIn) block()
    }
}
