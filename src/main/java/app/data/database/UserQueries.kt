package app.data.database

import app.db.runtime.TransacterBase
import app.history.storage.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

class UserQueries(
    val database: AppDatabase,
    private val driver: SqlDriver
) : TransacterBase(driver){
    /**
     * Copy-on-write lists let listeners be added or removed while notifications iterate them.
     */
    internal val userListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    internal val photoListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    internal val cacheListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    internal val syncListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
}
