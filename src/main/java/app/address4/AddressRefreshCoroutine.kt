/*
 * Deletes the favourite with the view model's addressId, then runs AddressDeletedCoroutine. With
 * no id it returns before doing either.
 */
package app.address4

import app.profile.actions.DeleteFavoriteAddress
import app.text.paint.SuspendWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressRefreshCoroutine(private val viewModel: AddressViewModel) {

    suspend fun run() {
        val id = viewModel.addressId ?: return
        val action = DeleteFavoriteAddress(viewModel.userUseCase, id)
        // The wrapper is created but the action is invoked directly.
        SuspendWrapper(action::invoke)
        action.invoke()
        // The follow-up step runs on the Main dispatcher.
        withContext(Dispatchers.Main) { AddressDeletedCoroutine(viewModel).run() }
    }
}
