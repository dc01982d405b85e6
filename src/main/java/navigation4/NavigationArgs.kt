/*
 * Wraps the service registry passed for navigation; equality and hash follow the registry's own.
 * toString prints the class as Args, not NavigationArgs.
 */
package navigation4

import app.bottomsheet.ServiceRegistry

class NavigationArgs(val navigationDependencies: ServiceRegistry) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationArgs) return false
        if (navigationDependencies != other.navigationDependencies) return false

        return true
    }

    override fun hashCode(): Int {
        return navigationDependencies.hashCode()
    }

    override fun toString(): String {
        return "Args(navigationDependencies=$navigationDependencies)"
    }
}
