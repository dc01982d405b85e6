/*
 * Holds what OrderViewModel reads from its router's settings: navigationDependencies for each
 * error screen's args, and scopeProvider, which receives the loaded order id.
 */
package app.order12

import app.bottomsheet.ServiceRegistry
import app.flow2.HaggleEventHandler
import app.flow2.ParkingEventHandler
import app.flow2.ZoneAction

class NavigationContext(
    val navigationDependencies: ServiceRegistry,
    val scopeProvider: HaggleEventHandler,
    val navigator: ParkingEventHandler,
    val analytics: ZoneAction,
    val resources: HaggleEventHandler,
)
