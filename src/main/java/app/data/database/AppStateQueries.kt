package app.data.database

import app.db.runtime.TransacterBase
import app.history.storage.SqlDriver
import app.intercity.DispatchFunction
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Queries of the single AppState row; each list holds the live queries of one column, so a write
 * can notify exactly the readers of what it changed.
 */
class AppStateQueries(
    val database: AppDatabase,
    val driver: SqlDriver
) : TransacterBase(driver) {
    internal val listeners: MutableList<Query<*>> = CopyOnWriteArrayList()
    internal val getAppState: MutableList<Query<*>> = CopyOnWriteArrayList()
    internal val selectedPhoneMaskQueries: MutableList<Query<*>> = CopyOnWriteArrayList()
    internal val previousMapSettingsQueries: MutableList<Query<*>> = CopyOnWriteArrayList()

    /** Stores the first-launch flag in the AppState row and tells its readers. */
    fun updateFirstAppLaunch(isFirstAppLaunch: Boolean?) {
        driver.execute(-1331146573, "UPDATE AppState SET isFirstAppLaunch = ? WHERE id = 1", DispatchFunction(5, isFirstAppLaunch))
        notifyQueries { listeners + getAppState }
    }
}
