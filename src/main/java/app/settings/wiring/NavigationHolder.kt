/*
 * Internal holder that bundles a ServiceRegistry and a StartupScreen for the settings wiring.
 */
package app.settings.wiring

import app.bottomsheet.ServiceRegistry
import app.settings3.StartupScreen

internal class NavigationHolder(
    val navigationDependencies: ServiceRegistry,
    val sharedDeps: StartupScreen,
)
