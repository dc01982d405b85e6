package bramelin.routeeditor

import app.dispatch3.ScreenKey
import bramelin.route.RouteDeparture
import bramelin.route.RouteDestination

/** The route editor sheet of the intercity draft. */
object RouteEditorScreen {
    val key = lazy { ScreenKey("route_editor") }
}

/** [onPlacePicked] gets each place picked. */
class RouteEditorParams(
    @JvmField val origin: Any?,
    @JvmField val departure: RouteDeparture?,
    @JvmField val destination: RouteDestination?,
    @JvmField val expanded: Boolean,
    @JvmField val onPlacePicked: Function1<Any?, *>,
)
