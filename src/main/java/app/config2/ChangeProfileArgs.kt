/*
 * Holds the service registry, user identity and config reference for profile changes.
 */
package app.config2

import app.bottomsheet.ServiceRegistry
import app.dispatch2.NoArgReference

internal class ChangeProfileArgs(
    val navigationDependencies: ServiceRegistry,
    val userId: String,
    val userName: String,
    val config: NoArgReference,
)
