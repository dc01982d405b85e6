package profileedit

import app.dispatch2.RouteKey

/** The profile edit screen's route. */
object ProfileEditRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("profile_edit") }
}

/** What the profile edit screen is opened with; [onChanged] is called once the profile was saved. */
class ProfileEditParams(
    @JvmField val navContext: Any?,
    @JvmField val name: String,
    @JvmField val phone: String,
    @JvmField val onChanged: () -> Any?,
)
