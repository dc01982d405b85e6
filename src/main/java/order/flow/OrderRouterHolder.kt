package order.flow

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.dispatch2.DispatchAction
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Хранит роутер экрана заказа и его состояние.
 */
class OrderRouterHolder(args: OrderScreenArgs) {
    /**
     * Роутер из зависимостей навигации; без него экран не создаётся.
     */
    val router: Backstack = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
        ?: throw IllegalArgumentException("Argument not found")

    /**
     * Starts false, so the screen begins in the not-loading state.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * Null means no dispatch action has been recorded yet.
     */
    var navigationState: DispatchAction? = null

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun onExit() {
        router.popTop()
    }
}
