package app.state

import app.data.database.AppDatabase
import app.data.database.AppStateQueries
import app.cache.query.DriverQuery
import app.model3.StartEventModel
import app.network.NetworkLostState
import app.network.NetworkState
import app.network.NetworkStatus
import app.network.requests.MobileApiService
import connection.QuadSegment
import queries.IsFirstAppLaunch
import referral.state.ReferralState
import wi0.l1_2

import wi0.*
class AppStateStore(
    val memory: ReferralState,
    val database: AppDatabase,
    val network: QuadSegment,
    val api: MobileApiService
) {
    val booleanFlow = memory.startupStateFlow
    val firstLaunchFlow = memory.busyFlow
    val loadingFlow: kotlinx.coroutines.flow.Flow<Boolean> = memory.refreshingFlow
    val scope = memory.eventFlow
    /**
     * Cache over the network state flow, which must be an l1_2 or this cast throws.
     */
    val cache = StateCache(network.stateFlow as l1_2<Any?>, 0)
    val sessionFlow = memory.sendingFlow

    /**
     * Throws if the flow holds null or a non-Boolean.
     */
    val isFirstLaunchFlag: Boolean get() = memory.sendingFlow.value as Boolean

    /** Reads the stored first-launch flag; a missing value counts as `true`. */
    val isFirstLaunch: Boolean?
        get() {
            val queries = database.appStateQueries as AppStateQueries
            val listeners = queries.listeners
            val mapper = { cursor: app.history.storage.CursorWrapper -> IsFirstAppLaunch(cursor.getLongOrNull()?.let { it == 1L }) }
            // Reads only the row with id 1.
            val stored = (DriverQuery(
                1201171994, listeners, queries.driver, "AppState.sq", "isFirstAppLaunch",
                "SELECT isFirstAppLaunch FROM AppState WHERE id = 1", mapper
            ).executeAsOne() as IsFirstAppLaunch).isFirstAppLaunch
            return stored ?: true
        }

    /** The stored first-launch flag; a missing value counts as `true`. */
    fun fetchFirstAppLaunch(): Boolean = isFirstLaunch ?: true

    val isOnPage: Boolean
        get() {
            // Online only for a NetworkStatus that is not a NetworkLostState.
            val value = (network.stateFlow as l1_2<Any?>).value as NetworkState
            return value is NetworkStatus && value !is NetworkLostState
        }

    fun setKmmEvent(kmmEvent: StartEventModel) {
        val flow = memory.startupStateFlow
        flow.k(null, kmmEvent)
    }

    /** Whether the app's main screen is in the foreground (between the activity's onResume and onPause). */
    val foreground = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun isForeground(): Boolean = foreground.value

    /** Whether the ordering service answers (an unavailable service clears it). */
    val isServiceAvailable = kotlinx.coroutines.flow.MutableStateFlow(true)

    fun setBooleanFlag(value: Boolean) {
        isServiceAvailable.value = value
    }

    /** The stored user profile, as the startup handler follows the user's status. */
    val scopeTitle get() = memory.selectedItemFlow

    /** A tick every heartbeat interval (30 s), for as long as it is collected. */
    val intervalFlow: kotlinx.coroutines.flow.Flow<Unit> = kotlinx.coroutines.flow.flow {
        while (true) {
            kotlinx.coroutines.delay(30_000L)
            emit(Unit)
        }
    }

    /** Where the app was last opened from (a push, a deep link), as the startup handler keeps it. */
    val cacheOrder = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    /** The startup's pending work: the running orders-loading job and the start events queued before the app was ready. */
    class StartupQueue {
        val pendingCode = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>(null)
        val batterySaverChecks = java.util.concurrent.atomic.AtomicReference<List<StartEventModel>>(emptyList())
    }

    val orderedProviders = StartupQueue()

    /** The analytics session id, when the analytics SDK reports one; the startup handler stores it with its time. */
    val btnState = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    val firebaseSyncData = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    /** Whether the service area is being loaded; the same flow as [loadingFlow]. */
    val loadingState get() = memory.refreshingFlow

    fun setLoading(value: Boolean) = setRefreshing(value)

    fun setRefreshing(value: Boolean) {
        val flow = memory.refreshingFlow
        flow.k(null, value)
    }
}
