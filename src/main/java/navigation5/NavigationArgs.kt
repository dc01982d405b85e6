/*
 * Bundles a service registry with an optional action router so both can be passed on as navigation
 * arguments.
 */
package navigation5

import app.bottomsheet.ServiceRegistry
import app.flow2.ActionRouter

class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val resultSink: ActionRouter?
)
