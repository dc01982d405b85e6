/*
 * Keeps only the given dispatch action as its navigator property.
 */
package galtador

import app.bottomsheet.ServiceRegistry
import app.dispatch2.DispatchAction

class LocationNavigation(
    navigationDependencies: ServiceRegistry,
    val navigator: DispatchAction
)
