/*
 * Deletes one FavoriteAddress row by id through the raw SQL driver, then notifies listeners.
 */
package app.profile.actions

import app.data.database.PhotoQueries
import app.data.database.QueryNotifier
import app.statement.IdBinder

class DeleteFavoriteAddress(
    private val profile: ProfileActions,
    private val addressId: Long
) {
    suspend operator fun invoke() {
        val queries = profile.userRepository.database.queries as PhotoQueries
        queries.driver.execute(
            -1134076107,
            "DELETE FROM FavoriteAddress WHERE id = ?",
            IdBinder(2, addressId)
        )
        // An id that matches no row deletes nothing, but the listeners are still notified.
        queries.notifyQueries(QueryNotifier(queries, 1))
    }
}
