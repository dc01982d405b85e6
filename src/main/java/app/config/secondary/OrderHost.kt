package app.config.secondary

import app.bottomsheet.ServiceType as o_2
import app.backstack.Backstack as k_2
import wi0.l1_2
import wi0.q_2

class OrderHost(
    val args: OrderNavArgs,
) {
    val router: k_2

    val isLoading: l1_2<Any?>

    init {
        // A missing key yields null, which fails the type check and throws like a value of the
        // wrong type.
        val candidate = args.navigationDependencies.services.getOrDefault(o_2.ROUTER, null)
        if (candidate !is k_2) {
            throw IllegalArgumentException("Argument not found")
        }
        router = candidate
        // Starts false on every new host.
        isLoading = q_2.c(false)
    }

    /** The back presses the screen's container sends. */
    val backEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /**
     * Leaves the screen: back on its router (its sheet, else the screen itself); the phone field put
     * beside the sheet goes with it, so the next sheet gets a field of its own.
     */
    fun exit() {
        router.back()
        router.removeFromMap(app.screen.ContainerProvider.getContainer().key)
    }
}
