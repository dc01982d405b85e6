/*
 * Wraps the ServiceRegistry passed as navigationDependencies and holds nothing else.
 */
package app.flow8

import app.bottomsheet.ServiceRegistry

class BonusesNavigation(
    val navigationDependencies: ServiceRegistry,
)
