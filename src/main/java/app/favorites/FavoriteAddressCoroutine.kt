/*
 * Finds a favourite address by id on a background dispatcher and applies it on Main.
 */
package app.favorites

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavoritesViewModel.loadFavoriteAddress(addressId: Long) {
    val address = withContext(Dispatchers.Default) {
        userUseCase.getFavoriteAddresses()
            .find { it.id == addressId }
    } ?: return
    withContext(Dispatchers.Main) {
        address.applyFavoriteAddress()
    }
}
