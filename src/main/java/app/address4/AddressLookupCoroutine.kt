package app.address4

import app.profile.actions.GetFavoriteAddressById
import app.text.paint.SuspendWrapper

class AddressLookupCoroutine(private val viewModel: AddressViewModel) {

    suspend fun run(): Any? {
        // Throws when addressId is null; AddressLoadCoroutine checks it before calling.
        val action = GetFavoriteAddressById(viewModel.userUseCase, viewModel.addressId!!)
        // The wrapper is created but the action is invoked directly.
        SuspendWrapper { action() }
        return action.invoke()
    }
}
