/*
 * Defines the route editor's screen key and its opening data: role, route ends, expanded flag and
 * result callback.
 */
package prinono.routeeditor

import app.dispatch3.ScreenKey
import app.rennero.RideChoice
import prinono.route.RouteEnd
import prinono.route.RouteStart

/** The carpool route editor sheet. */
object PrinonoRouteScreen {
    /**
     * The key is built on first access only.
     */
    val key = lazy { ScreenKey("prinono_route") }
}

/** [onRouteChanged] gets the edited route. */
class PrinonoRouteParams(
    @JvmField val origin: Any?,
    @JvmField val role: RideChoice?,
    @JvmField val start: RouteStart?,
    @JvmField val end: RouteEnd?,
    @JvmField val expanded: Boolean,
    @JvmField val onRouteChanged: Function1<Any?, *>,
)
