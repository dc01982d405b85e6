package app.parking

import app.bottomsheet.ServiceRegistry
import app.map.marker.Tariffs

/** What the parking tariffs sheet is opened with: the tariffs to show. */
class HiddenStateArgs(
    val navigationDependencies: ServiceRegistry,
    val tariffs: Tariffs,
)
