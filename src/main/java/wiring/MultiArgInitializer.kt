package wiring

import app.data.database.AppDatabase
import app.di.AppContainer
import app.network.NetworkStateTracker
import app.state.AppStateStore

/**
 * Builds the app state repository (index 12) from the database and the network state tracker.
 */
class MultiArgInitializer(
    private val container: AppContainer,
    private val database: AppDatabase,
    private val network: NetworkStateTracker,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        12 -> AppStateStore(container.session, database, network, container.networkClient)
        else -> throw IllegalStateException("MultiArgInitializer: no body for index $index")
    }
}
