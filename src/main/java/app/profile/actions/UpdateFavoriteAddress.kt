/*
 * Rewrites one saved address in the local database. The shared model is turned into a
 * FavoriteOrderAddress and serialized to JSON, and that JSON replaces the data of the row with the
 * address's id. Listeners of the favourites queries are then notified.
 */
package app.profile.actions

import app.address14.FavoriteOrderAddress
import app.backicon.StatementBinder
import app.data.database.FavoriteAddressQueries
import app.data.database.FavoriteListSupplier
import app.model3.FavoriteAddressSharedModel
import app.ui5.toFavoriteOrderAddress
import kotlinx.serialization.json.Json

class UpdateFavoriteAddress(
    private val actions: ProfileActions,
    private val address: FavoriteAddressSharedModel,
) {
    suspend operator fun invoke() {
        val userRepository = actions.userRepository
        val dto = toFavoriteOrderAddress(address.orderAddress, address.type)
        val data = Json.encodeToString(FavoriteOrderAddress.serializer(), dto)
        val queries = userRepository.database.queries as FavoriteAddressQueries
        // The address is stored as JSON in the data column of its row.
        queries.driver.execute(
            115952727,
            "UPDATE FavoriteAddress SET data = ? WHERE id = ?",
            StatementBinder(data, address.id, 1)
        )
        // If no row has that id, the UPDATE changes nothing, but the listeners are still notified.
        queries.notifyQueries(FavoriteListSupplier(queries, 2))
    }
}
