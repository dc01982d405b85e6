package addfamilymember

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Container-обертка: хранит аргументы экрана и внутренние зависимости.
 */
internal class AddMemberContainer(
    val args: AddMemberArgs,
) {
    /**
     * Resolved at construction: a missing or non-Backstack ROUTER entry throws before the
     * container exists.
     */
    val router: Backstack =
        args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null) as? Backstack
            ?: throw IllegalArgumentException("Argument not found")

    val loadingState = MutableStateFlow(false)

    /** The router, as the sheet's first screen is opened with it. */
    val navigator: Backstack get() = router

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}
