/*
 * Bundles a service registry and an optional request code for building the order screen's view
 * model.
 */
package app.order7

import app.bottomsheet.ServiceRegistry

internal class OrderScreenArgs(
    val navigationDependencies: ServiceRegistry,
    val requestCode: Int?,
)
