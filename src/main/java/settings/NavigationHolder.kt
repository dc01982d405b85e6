package settings

import app.bottomsheet.ServiceRegistry

/**
 * Holds only the navigation ServiceRegistry, which is fixed at construction.
 */
class NavigationHolder(val navigationDependencies: ServiceRegistry)
