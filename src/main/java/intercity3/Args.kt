/*
 * Navigation arguments carrying only the ServiceRegistry of navigation dependencies.
 */
package intercity3

import app.bottomsheet.ServiceRegistry

data class Args(
    val navigationDependencies: ServiceRegistry
)
