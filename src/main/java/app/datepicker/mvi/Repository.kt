package app.datepicker.mvi

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import infoscreen.InfoScreenArgs
import kotlinx.coroutines.flow.MutableSharedFlow

/** The delete-ticket dialog's router: the ROUTER service of its arguments. */
class Repository(val args: InfoScreenArgs) {

    /** Construction fails unless the registry holds a Backstack under ServiceType.ROUTER. */
    val router: Backstack = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /** Emits once the dialog is to be closed. */
    val closeEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Closes the dialog: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
