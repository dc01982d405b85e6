/*
 * Reads every stored favorite address row and maps each through parseResponse into the shared
 * model; an empty table yields an empty list.
 */
package app.profile.actions

import app.model3.FavoriteAddressesSharedModel
import app.ui5.parseResponse

class FetchFavoriteAddresses(private val repository: ProfileActions) {
    suspend operator fun invoke(): FavoriteAddressesSharedModel {
        val list = repository.userRepository.database.favoriteAddressQueries
            .getFavoriteAddresses()
            .executeAsList()
        return FavoriteAddressesSharedModel(
            data = list.map {
                parseResponse(it)
            }
        )
    }
}
