/*
 * Pairs the navigation ServiceRegistry with an optional ActionHandler passed as extras.
 */
package app.navigation.dependencies

import app.bottomsheet.ServiceRegistry
import app.dispatch5.ActionHandler

class ScreenArgs(
    val navigationDependencies: ServiceRegistry,
    val extras: ActionHandler?,
)
