/*
 * Holds a content callback; the registry argument is not kept as a property.
 */
package navigation2

import app.bottomsheet.ServiceRegistry

class NavigationHolder(
    navigationDependencies: ServiceRegistry,
    val content: () -> Unit
) {

}
