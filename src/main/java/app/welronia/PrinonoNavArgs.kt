/*
 * Bundles a service registry, an optional request id and the ticket record.
 */
package app.welronia

import app.bottomsheet.ServiceRegistry
import app.rennero.PrinonoRecord

class PrinonoNavArgs(
    val navigationDependencies: ServiceRegistry,
    val requestId: Int?,
    val ticket: PrinonoRecord
)
