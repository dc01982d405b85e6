/*
 * Arguments for the rent receipt: a service registry and the rent id.
 */
package rent.receipt

import app.bottomsheet.ServiceRegistry

internal class RentReceiptArgs(
    val dependencies: ServiceRegistry,
    val rentId: String
) {

}
