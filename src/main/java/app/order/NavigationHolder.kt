/*
 * Holds a ServiceRegistry of navigation dependencies as one public constructor value.
 */
package app.order

import app.bottomsheet.ServiceRegistry

class NavigationHolder
constructor(
        val navigationDependencies: ServiceRegistry
)
