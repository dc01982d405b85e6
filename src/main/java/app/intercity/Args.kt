/*
 * Wraps a single ServiceRegistry as navigationDependencies, compared and copied by value as a data
 * class.
 */
package app.intercity

import app.bottomsheet.ServiceRegistry

data class Args(
    val navigationDependencies: ServiceRegistry
)
