/*
 * Collects values and, for two of them, pushes a report screen to the top of the session's
 * navigation. Each entry is built with the current trip route.
 */
package app.session

import app.destinations.OfflineState as CrashStackTrace
import app.destinations.OnlineState as SomethingWentWrongError
import app.dialog.DialogScreen
import app.dispatch2.ValueCollector
import app.events.CollectionDetailQuery
import app.events.OfflineState
import app.mvi.NavigationRequest as NavigationStorageEntry
import app.mvi.ContainerProvider as ReportScreens

class CrashReportLambda(private val owner: SessionHost, continuation: Any?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        val screen = owner.screen
        // Values other than these two are ignored. Both handled cases cast the owner's screen to
        // DialogScreen, which throws ClassCastException for any other screen type.
        when (value) {
            OfflineState -> {
                val subscriptions = (screen as DialogScreen).subscriptions
                val reportScreen = ReportScreens.getContainer()
                // OfflineState opens the SomethingWentWrongError entry, which carries no data of
                // its own.
                val req: NavigationStorageEntry = NavigationStorageEntry(SomethingWentWrongError, subscriptions.trip.route)
                subscriptions.navigation.pushToTop(reportScreen, req)
            }
            is CollectionDetailQuery -> {
                val navigatedRef: String = value.navigatedRef
                val subscriptions = (screen as DialogScreen).subscriptions
                val reportScreen = ReportScreens.getContainer()
                // The query's navigatedRef is passed into the CrashStackTrace entry, so the pushed
                // screen receives that reference.
                val req: NavigationStorageEntry = NavigationStorageEntry(CrashStackTrace(navigatedRef), subscriptions.trip.route)
                subscriptions.navigation.pushToTop(reportScreen, req)
            }
        }
    }
}
