package cancel.screen

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.flow.Flows
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Хранитель состояния экрана.
 */
class ScreenStateHolder(
    args: Args,
) {

    /**
     * Флаг, описывающий состояние загрузки на экране.
     */
    val loadingState = Flows.stateOf(false)

    /**
     * Роутер навигации.
     */
    val router: Backstack = (
        args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
            ?: throw IllegalArgumentException("Argument not found")
        ) as? Backstack ?: throw IllegalArgumentException("Argument not found")

    /** The back presses the screen's container sends. */
    val backEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Leaves the screen: the top of its router. */
    fun exit() = router.popTop()
}
