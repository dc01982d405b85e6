/*
 * Stores a user with INSERT OR REPLACE, then notifies the queries registered in its user listener
 * list.
 */
package app.data.database

import app.db.runtime.TransacterBase
import app.history.storage.SqlDriver
import app.intercity.DispatchFunction
import java.util.concurrent.CopyOnWriteArrayList
import model.User

class CacheQueries(
    val database: AppDatabase,
    private val driver: SqlDriver
) : TransacterBase(driver){
    internal val userListeners: MutableList<Query<*>> = CopyOnWriteArrayList()

    fun insertUser(user: User) {
        driver.execute(240108971, "INSERT OR REPLACE INTO User VALUES (?, ?, ?, ?, ?, ?)", DispatchFunction(12, user))
        // UserQueries.getUser registers its query in this list, so readers of the user row see the
        // insert.
        notifyQueries { userListeners }
    }
}
