/*
 * Wraps a ServiceRegistry as navigation arguments, labelled "Args" in toString.
 */
package app.navigation

import app.bottomsheet.ServiceRegistry

data class NavigationArgs(val navigationDependencies: ServiceRegistry) {
  override fun toString(): String = "Args(navigationDependencies=$navigationDependencies)"
}
