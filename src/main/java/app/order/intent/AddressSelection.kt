/*
 * Pairs one shared address model with a boolean flag as a result payload.
 */
package app.order.intent

import app.model3.AddressSharedModel

class AddressSelection(
    val address: AddressSharedModel,
    val flag: Boolean
) : ResultPayloadBase()
