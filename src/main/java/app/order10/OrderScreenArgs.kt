/*
 * Carries the navigation service registry for the order screen, and its printed form is labelled
 * "Args".
 */
package app.order10

import app.bottomsheet.ServiceRegistry

data class OrderScreenArgs(val navigationDependencies: ServiceRegistry) {
    override fun toString() = "Args(navigationDependencies=$navigationDependencies)"
}
