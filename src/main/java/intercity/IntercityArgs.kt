/*
 * Carries the service registry and callbacks that IntercityComponent reads.
 */
package intercity

import app.bottomsheet.ServiceRegistry
import app.ticket.draft.BrameLin

class IntercityArgs(
  val navigationDependencies: ServiceRegistry,
  val callbacks: BrameLin,
)
