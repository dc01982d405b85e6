/*
 * Bundles the service registry and scope provider that PaymentNavigator is constructed from.
 */
package app.dispatch2

import lifecycle.ScopeProvider

import app.bottomsheet.ServiceRegistry

class PaymentNavigationArgs(
    val navigationDependencies: ServiceRegistry,
    val coroutineScope: ScopeProvider,
)
