/*
 * Bundles a service registry, an optional count and a record.
 */
package app.jalsaren

import app.rennero.PrinonoRecord
import app.bottomsheet.ServiceRegistry

internal class PrinonoParams(
    val navigationDependencies: ServiceRegistry,
    val count: Int?,
    val mode: PrinonoRecord
)
