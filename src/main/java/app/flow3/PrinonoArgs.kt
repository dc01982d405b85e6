package app.flow3

import app.bottomsheet.ServiceRegistry
import app.rennero.RideChoice

/**
 * navigationDependencies must map ServiceType.ROUTER to a Backstack, or building PrinonoRouter
 * throws.
 */
internal class PrinonoArgs(
    val navigationDependencies: ServiceRegistry,
    val prinonoMode: RideChoice,
    val prinonoTime: Long
)
