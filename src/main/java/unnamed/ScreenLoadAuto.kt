package unnamed

/** The platform and the screen that an analytics user event is sent from. */
class ScreenLoadAuto(
    val platformType: String,
    val name: String,
    val environment: String,
    val localeRegion: String,
    val localeCountry: String,
    val currency: String,
    val screenName: String,
    val screenType: String
)
