/*
 * Persists the edited address, then runs AddressSavedCoroutine on Main. With an initial address it
 * saves a new favourite. Failing that, with an addressId, it rebuilds the loaded favourite from
 * the request and updates it. If neither applies, or no favourite was loaded, nothing is saved,
 * but the saved step still runs.
 */
package app.address4

import address.model.Address
import app.model3.FavoriteAddressSharedModel
import app.model3.OrderAddressSharedModel
import app.profile.actions.SaveFavoriteAddress
import app.profile.actions.UpdateFavoriteAddress
import app.text.paint.SuspendWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressSubmitCoroutine(
    private val viewModel: AddressViewModel,
    private val request: Address,
) {

    suspend fun run() {
        val useCase = viewModel.userUseCase
        val address = viewModel.address
        // An initial address takes precedence, so a screen given both an address and an id saves a
        // new favourite.
        if (address != null) {
            // pendingAddress, when set, replaces the initial address. Only entrance and comment
            // come from the request; its name and subname are not used on this path.
            val newOrderAddress = OrderAddressSharedModel(
                viewModel.pendingAddress ?: address,
                request.entrance,
                null,
                request.comment,
                null,
                null,
                null,
                null,
                null,
            )
            val action = SaveFavoriteAddress(useCase, viewModel.addressType, newOrderAddress)
            // The wrapper is created but the action is invoked directly.
            SuspendWrapper(action::invoke)
            action.invoke()
        } else if (viewModel.addressId != null) {
            val favorite = viewModel.favorite
            // favorite is set by AddressLoadCoroutine after its lookup; while it is still null,
            // the update is skipped.
            if (favorite != null) {
                val orderAddress = favorite.orderAddress
                // copy keeps every other order-address field, while the name and subname from the
                // request overwrite those of the pending or stored address.
                val updatedOrderAddress = orderAddress.copy(
                    address = (viewModel.pendingAddress ?: orderAddress.address).copy(
                        name = request.name,
                        subname = request.subname,
                    ),
                    entrance = request.entrance,
                    comment = request.comment,
                )
                // The favourite's id and type are carried over unchanged.
                val updatedFavorite = FavoriteAddressSharedModel(
                    favorite.id,
                    favorite.type,
                    updatedOrderAddress,
                )
                val action = UpdateFavoriteAddress(useCase, updatedFavorite)
                // The wrapper is created but the action is invoked directly.
                SuspendWrapper(action::invoke)
                action.invoke()
            }
        }
        withContext(Dispatchers.Main) { AddressSavedCoroutine(viewModel).run() }
    }
}
