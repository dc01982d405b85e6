package app.di

import app.driver.DriverFactory
import app.history.storage.StatementCache
import app.location3.LocationStatusProvider
import app.mobile.ContextHolder
import app.network.NetworkStateTracker
import app.services.MobileServicesHolder
import app.state.StateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The app's dependency root, built once by App in the main process and registered under
 * SHARED_LIBRARY_CONTROLLER. Screens, services and the startup work reach the app's graph
 * through it.
 */
class AppScope(
    val language: String,
    val locationStatusProvider: LocationStatusProvider,
    val mobileServices: MobileServicesHolder,
    val contextHolder: ContextHolder,
    val stateHolder: StateHolder,
    val driverFactory: DriverFactory,
    val database: StatementCache,
    val scope: CoroutineScope,
    val networkStateTracker: NetworkStateTracker,
)
