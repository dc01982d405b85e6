/*
 * Holds the service registry and loader that a RouterState is built from.
 */
package app.order6

import app.bottomsheet.ServiceRegistry
import app.ui4.BitmapLoader

data class Args(
    val navigationDependencies: ServiceRegistry,
    val waitingType: BitmapLoader,
)
