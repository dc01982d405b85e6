package app.di

import app.driver.DriverFactory
import app.history.storage.StatementCache
import app.location3.LocationStatusProvider
import app.mobile.ContextHolder
import app.network.NetworkStateTracker
import app.services.MobileServicesHolder
import app.coroutine7.WebSocketSession
import kotlinx.coroutines.CoroutineScope

/**
 * The app's dependency root, built once by App in the main process and registered under
 * SHARED_LIBRARY_CONTROLLER. The app graph (AppContainer) is built by SessionFactory on first
 * use and shared by every caller; guard is the app-wide scope its work runs in.
 */
class AppScope(
    val language: String,
    val locationStatusProvider: LocationStatusProvider,
    val mobileServices: MobileServicesHolder,
    val contextHolder: ContextHolder,
    val stateHolder: WebSocketSession,
    val driverFactory: DriverFactory,
    val database: StatementCache,
    val guard: CoroutineScope,
    val networkStateTracker: NetworkStateTracker,
) {
    private val graph: AppContainer by lazy {
        SessionFactory(
            database,
            driverFactory,
            language,
            locationStatusProvider,
            mobileServices,
            contextHolder,
            stateHolder,
            networkStateTracker,
            this,
        ).invoke()
    }

    @get:JvmName("containerValue")
    val container: AppContainer get() = graph

    fun container(): AppContainer = graph

    fun getContainer(): AppContainer = graph

    fun appContainer(): AppContainer = graph

    fun getAppContainer(): AppContainer = graph

    fun component(): AppContainer = graph

    fun getComponent(): AppContainer = graph

    fun components(): AppContainer = graph
}
