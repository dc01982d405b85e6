/*
 * Navigation arguments: the dependency ServiceRegistry plus Extras, which may be null.
 */
package navigation3

import app.bottomsheet.ServiceRegistry
import app.phone3.Extras

class NavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val extras: Extras?
)
