package mappicker

import app.dispatch2.RouteKey
import mappickermode.PickMode

/** The map picker's route. */
object MapPickerRoutes {
    @JvmField
    val destination: Lazy<RouteKey> = lazy { RouteKey("map_picker") }
}

/** What the map picker is opened with: where it starts, and where the picked address goes. */
class MapPickerParams(
    @JvmField val navContext: Any?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val title: String?,
    @JvmField val confirmOnPick: Boolean,
    @JvmField val onPicked: (Any?) -> Unit,
    @JvmField val mode: PickMode,
)
