/*
 * Reads the user row with id 1 as a query of model.User, mapping columns by position: token,
 * refreshToken, name, phone and avatarLink as strings, then id as a long. Its query registers in
 * the user listener list of the cache queries rather than in its own lists, so a call to
 * CacheQueries.insertUser re-runs it.
 */
package app.data.database

import app.cache.query.DriverQuery
import app.cache.query.Query
import app.db.runtime.TransacterBase
import app.history.storage.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

class UserQueries(
    @JvmField val database: AppDatabase,
    private val driver: SqlDriver
) : TransacterBase(driver){
    @JvmField internal val userListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    @JvmField internal val photoListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    @JvmField internal val cacheListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    @JvmField internal val syncListeners: MutableList<Query<*>> = CopyOnWriteArrayList()

    /** The signed-in user's row (id 1); an insert through the cache queries tells its readers. */
    fun getUser(): Query<model.User> = DriverQuery(
        -1421346127, database.cacheQueries.userListeners, driver, "User.sq", "getUser",
        "SELECT token, refreshToken, name, phone, avatarLink, id FROM User WHERE id = 1",
    ) { cursor ->
        model.User(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.cursor.getLong(5))
    }
}
