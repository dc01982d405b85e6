/*
 * Holds the service registry passed as arguments; toString labels the instance "Args".
 */
package app.history.ui

import app.bottomsheet.ServiceRegistry

data class BonusesArgs(
    val navigationDependencies: ServiceRegistry
) {
    override fun toString(): String {
        return "Args(navigationDependencies=$navigationDependencies)"
    }
}
