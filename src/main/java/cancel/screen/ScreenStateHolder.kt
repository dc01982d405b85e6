package cancel.screen

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.flow.Flows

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
}
