package app.trip.bridge

import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState

/** Shows a failure of the carpool ticket screen on the offline screen, pushed over it. */
fun SelectedTripBridge.reportStackTrace(stackTrace: String) {
    router.pushToTop(
        ContainerProvider.getContainer(),
        NavigationRequest(OfflineState(stackTrace), args.navigationDependencies),
    )
}
