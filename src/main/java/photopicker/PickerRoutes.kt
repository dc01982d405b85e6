package photopicker

import app.dispatch2.RouteKey
import pickersource.PickerSource

/** The photo picker's route. */
object PickerRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("photo_picker") }
}

/** What the photo picker is opened with. */
class PickerParams(@JvmField val navContext: Any?, @JvmField val source: PickerSource)
