package app.session

import app.contracts.CrashStackTrace
import app.contracts.SomethingWentWrongError
import app.dialog.DialogScreen
import app.events.CollectionDetailQuery
import app.events.OfflineState
import app.report.NavigationStorageEntry
import app.report.ReportScreens

/**
 * Only OfflineState and CollectionDetailQuery lead anywhere; any other value returns without
 * pushing a screen.
 */
class CrashReportLambda(private val owner: SessionHost, private val value: Any?) {
    suspend fun run() {
        val screen = owner.screen
        when (value) {
            OfflineState -> {
                // Throws ClassCastException unless the host's screen is a DialogScreen.
                val subscriptions = (screen as DialogScreen).subscriptions
                val reportScreen = ReportScreens.report()
                val req: NavigationStorageEntry = NavigationStorageEntry(SomethingWentWrongError, subscriptions.trip.route)
                subscriptions.navigation.pushToTop(reportScreen, req)
            }
            is CollectionDetailQuery -> {
                val navigatedRef: String = value.navigatedRef
                val subscriptions = (screen as DialogScreen).subscriptions
                val reportScreen = ReportScreens.report()
                // Same push as the offline branch, but the entry carries a stack trace built from
                // navigatedRef, not the generic error.
                val req: NavigationStorageEntry = NavigationStorageEntry(CrashStackTrace(navigatedRef), subscriptions.trip.route)
                subscriptions.navigation.pushToTop(reportScreen, req)
            }
        }
    }
}
