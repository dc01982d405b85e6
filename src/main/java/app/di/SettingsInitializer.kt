package app.di

import app.coroutine8.AppRepository
import app.data.database.AppDatabase
import app.data.storage.LocalStorage
import app.route2.SessionController
import app.user.AuthRepository
import storage.AuthStorage

/**
 * Builds the repositories AppContainer keeps on the database: 0 the session controller, 1 the
 * settings repository, 2 the user repository. All share the container's API service and state.
 */
class SettingsInitializer(
    private val container: AppContainer,
    private val database: AppDatabase,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> SessionController(container.session, database, container.networkClient)
        1 -> AppRepository(container.networkClient, container.tracker.value as LocalStorage, database, container.session)
        2 -> AuthRepository(container.networkClient, container.tracker.value as AuthStorage, database, container.session)
        else -> throw IllegalStateException("SettingsInitializer: no body for index $index")
    }
}
