/*
 * Saves an order address as a favourite. It converts the address with the given type into a
 * FavoriteOrderAddress, serialises that to JSON, and inserts it as the data column of a new
 * FavoriteAddress row. It then notifies listeners, reads back the row with the highest id and
 * returns it as a shared model.
 */
package app.profile.actions

import app.address14.FavoriteOrderAddress
import app.binding.TextBinder
import app.data.database.PhotoQueries
import app.data.database.QueryNotifier
import app.intercity.DispatchFunction
import app.dialog.ChatFlowFactory as CursorMapper
import app.records.DataRecord as FavoriteAddress
import app.model3.FavoriteAddressSharedModel
import app.model3.OrderAddressSharedModel
import app.ui5.toFavoriteAddressModel
import app.ui5.toFavoriteOrderAddress
import app.cache.query.DriverQuery as Query
import kotlinx.serialization.json.Json

class SaveFavoriteAddress(
    private val profile: ProfileActions,
    private val type: String,
    private val address: OrderAddressSharedModel
) {

    suspend operator fun invoke(): FavoriteAddressSharedModel {
        val userRepository = profile.userRepository
        val favoriteAddress = toFavoriteOrderAddress(address, type)
        // The whole address is kept as one JSON text, the only column the insert writes.
        val data = Json.encodeToString(FavoriteOrderAddress.serializer(), favoriteAddress)
        val queries = userRepository.database.queries as PhotoQueries
        queries.driver.execute(
            1442161767,
            "INSERT INTO FavoriteAddress (data) VALUES (?)",
            TextBinder(data, 6)
        )
        // Listeners are told of the new row before it is read back below.
        queries.notifyQueries(QueryNotifier(queries, 3))
        // Reads back the row that was just inserted
        val query = Query(
            531440996,
            queries.listeners,
            queries.driver,
            "FavoriteAddress.sq",
            "getLastFavoriteAddress",
            "SELECT * FROM FavoriteAddress WHERE id = (SELECT MAX(id) FROM FavoriteAddress)",
            DispatchFunction(7, CursorMapper(24, 0.toByte())) as (app.history.storage.CursorWrapper) -> Any
        )
        // This returns the inserted row only if it received the largest id, e.g. ids 3 and 7 then
        // a new 8.
        return toFavoriteAddressModel(query.executeAsOne() as FavoriteAddress)
    }
}
