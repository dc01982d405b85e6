package app.config.secondary

import app.bottomsheet.ServiceRegistry

/**
 * Wraps the service registry that OrderHost reads its router from. toString prints it under the
 * name Args.
 */
data class OrderNavArgs(
    val navigationDependencies: ServiceRegistry,
) {
    override fun toString(): String = "Args(navigationDependencies=$navigationDependencies)"
}
