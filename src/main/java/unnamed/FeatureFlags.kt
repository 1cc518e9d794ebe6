package unnamed

/** The switches of the sign-up forms. */
object FeatureFlags {
    /** Registering and completing a social account's profile confirm the e-mail and phone with a code first. */
    var showOtpVerification: Boolean = true

    /** The register form checks whether a typed e-mail is taken. */
    var checkEmailExists: Boolean = true

    fun isShowOtpVerification(): Boolean = showOtpVerification

    fun isCheckEmailExists(): Boolean = checkEmailExists
}
