/*
 * Pairs a service registry with a destination list that may be null.
 */
package navigation

import app.bottomsheet.ServiceRegistry

class NavigationConfig(
    val navigationDependencies: ServiceRegistry,
    val destinations: ArrayList<NavigationDestination<*>>?
)
