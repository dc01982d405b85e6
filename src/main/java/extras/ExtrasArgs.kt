package extras

import app.bottomsheet.ServiceRegistry
import app.dispatch3.ScreenKey

/** The extras screen's arguments: the services it is opened with. */
class ExtrasArgs(@JvmField val navigationDependencies: ServiceRegistry)

object ExtrasScreen {
    val key = lazy { ScreenKey("extras") }
}
