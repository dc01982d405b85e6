/*
 * Loads the address source into the order view model, then pushes the rent-car screen on the
 * sender's backstack with args built from the sender's navigation args. The load returns before
 * the push happens, and the sender's args must be OrderArgs or the cast throws.
 */
package app.flow2

import app.backstack.Backstack
import app.model2.AddressSource
import app.order8.OrderArgs
import rentcar.screen.RentCarArgs
import app.rentcar.screen.RentCarComponent

internal class TrackAddressScreenCoroutine(
    private val viewModel: OrderScreenViewModel,
) {

    suspend fun run() {
        val repo = viewModel.orderViewModel

        repo.loadAddressSource(AddressSource)

        val sender = repo.sender
        val value = RentCarComponent.component.value
        val args = RentCarArgs((sender.args as OrderArgs).navigationArgs)
        (sender.backstack as Backstack).push(value, args)
    }
}
