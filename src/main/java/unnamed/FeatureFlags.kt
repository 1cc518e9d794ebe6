/*
 * Process-wide mutable switches, read through plain properties or through the two Java-style
 * getters, which just return the current values; a change applies to every later read.
 */
package unnamed

/** The switches of the sign-up forms and the collection map. */
object FeatureFlags {
    /** Registering and completing a social account's profile confirm the e-mail and phone with a code first. */
    var showOtpVerification: Boolean = true

    /** The register form checks whether a typed e-mail is taken. */
    var checkEmailExists: Boolean = true

    /** The collection map's saved store is picked without closing the search sheet. */
    var isQuickPickAddress: Boolean = false

    fun isShowOtpVerification(): Boolean = showOtpVerification

    fun isCheckEmailExists(): Boolean = checkEmailExists
}
