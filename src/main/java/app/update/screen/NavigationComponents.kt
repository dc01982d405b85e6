/*
 * Groups a navigation ServiceRegistry with a nullable UpdateMode and a nullable ActionFunction0.
 */
package app.update.screen

import app.actions.ActionFunction0
import app.bottomsheet.ServiceRegistry
import app.update.mode.UpdateMode

class NavigationComponents(
    val navigationDependencies: ServiceRegistry,
    val sessionDependencies: UpdateMode?,
    val action: ActionFunction0?
)
