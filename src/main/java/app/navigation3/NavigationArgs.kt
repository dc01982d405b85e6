/*
 * Navigation arguments wrapping a ServiceRegistry, with a shortened string form.
 */
package app.navigation3

import app.bottomsheet.ServiceRegistry

data class NavigationArgs(val navigationDependencies: ServiceRegistry) {
    override fun toString(): String = "Args(navigationDependencies=$navigationDependencies)"
}
