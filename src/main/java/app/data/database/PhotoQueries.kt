package app.data.database

import app.cache.query.DriverQuery
import app.cache.query.Query
import app.db.runtime.TransacterBase
import app.records.DataRecord
import app.history.storage.SqlDriver
import java.util.concurrent.CopyOnWriteArrayList

class PhotoQueries(
    @JvmField val database: AppDatabase,
    val driver: SqlDriver
) : TransacterBase(driver){
    /**
     * Each instance owns its own listener lists; none are shared with UserQueries or CacheQueries.
     */
    @JvmField internal val userListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    @JvmField internal val photoListeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    @JvmField internal val cacheListeners: MutableList<Query<*>> = CopyOnWriteArrayList()

    /** The listeners of the favourite address queries. */
    val listeners: MutableList<Query<*>> get() = photoListeners

    /** Every stored favourite address row: its id and its data. */
    fun getFavoriteAddresses(): Query<DataRecord> = DriverQuery(
        -1110370234, photoListeners, driver, "FavoriteAddress.sq", "getFavoriteAddresses",
        "SELECT * FROM FavoriteAddress",
    ) { cursor ->
        DataRecord(cursor.cursor.getLong(0), cursor.getString(1)!!)
    }

    /** Deletes every favourite address and tells the readers of the favourites. */
    fun clearFavorites() {
        driver.execute(-1964238301, "DELETE FROM FavoriteAddress", null)
        notifyQueries { userListeners + photoListeners + cacheListeners }
    }
}
