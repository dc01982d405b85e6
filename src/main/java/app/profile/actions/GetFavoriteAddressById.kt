/*
 * Loads one favourite address by id through GetFavoriteAddressQuery, casts the row to the
 * FavoriteAddress record and converts it to a FavoriteAddressSharedModel.
 */
package app.profile.actions

import app.data.database.GetFavoriteAddressQuery
import app.data.database.PhotoQueries
import app.intercity.DispatchFunction
import app.dialog.ChatFlowFactory as CursorMapper
import app.model3.FavoriteAddressSharedModel
import app.records.DataRecord as FavoriteAddress
import app.ui5.toFavoriteAddressModel

class GetFavoriteAddressById(
    private val profile: ProfileActions,
    private val addressId: Long
) {

    suspend operator fun invoke(): FavoriteAddressSharedModel {
        val queries = profile.userRepository.database.photoQueries
        val mapper = DispatchFunction(8, CursorMapper(23, 0.toByte()))
        // The id is expected to match a row, because executeAsOne returns a single non-optional
        // result.
        return toFavoriteAddressModel(
            GetFavoriteAddressQuery(queries, addressId, mapper).executeAsOne() as FavoriteAddress
        )
    }
}
