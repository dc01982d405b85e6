package app.data.database

import app.db.runtime.TransacterBase
import app.history.storage.SqlDriver

class AppDatabase(
    driver: SqlDriver
) : TransacterBase(driver){
    /**
     * Properties initialise in order, so during UserQueries construction photoQueries and
     * cacheQueries are still null.
     */
    @JvmField val userQueries: UserQueries = UserQueries(this, driver)
    @JvmField val photoQueries: PhotoQueries = PhotoQueries(this, driver)
    val cacheQueries: CacheQueries = CacheQueries(this, driver)
    val appStateQueries: AppStateQueries = AppStateQueries(this, driver)

    /** The favourite address queries, which the photo queries hold. */
    val favoriteAddressQueries: PhotoQueries get() = photoQueries

    /** The queries the favourite address actions write through: the favourite address queries. */
    val queries: PhotoQueries get() = photoQueries
}
