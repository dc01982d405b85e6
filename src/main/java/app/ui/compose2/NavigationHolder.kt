/*
 * Holds the service registry that navigation code reads its dependencies from.
 */
package app.ui.compose2

import app.bottomsheet.ServiceRegistry

class NavigationHolder(val navigationDependencies: ServiceRegistry) {
}
