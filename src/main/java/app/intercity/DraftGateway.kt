package app.intercity

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.mvi.ContainerProvider
import app.mvi.NavigationRequest
import app.offline.OfflineState
import intercity3.IntercityArgs
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The intercity draft screen's way out: its arguments, the router they carry, whether a save is
 * running, and the failures it reports. Construction fails with IllegalArgumentException when the
 * ROUTER entry is absent or is not a Backstack.
 */
class DraftGateway(val primary: IntercityArgs) {
    val secondary: Backstack =
        primary.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")

    /** True while a draft is being saved. */
    val isSaving = MutableStateFlow(false)

    fun setEnabled(saving: Boolean) {
        isSaving.value = saving
    }

    /** A failure is shown on an offline screen pushed on top; a success changes nothing. */
    fun handleResult(result: Result<Any?>) {
        val error = result.exceptionOrNull() ?: return
        secondary.pushToTop(
            ContainerProvider.getContainer(),
            NavigationRequest(OfflineState(error.message ?: ""), primary.navigationDependencies),
        )
    }
}
