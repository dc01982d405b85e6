package addfamilymember

import app.backstack.Backstack
import app.backstack.KeepAliveComponent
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

    /** Opens the sheet's own screens, which the sheet draws inside itself ([SheetScreens]). */
    val navigator = SheetScreens(router)

    /** Closes the screen: its frame leaves the top of the back stack. */
    fun exit() {
        router.popTop()
    }
}

/**
 * The add-member sheet's screens (its phone field): each is placed among the compositions of the
 * router's top frame, which the sheet's content renders by the screen's key; one placed before is
 * replaced, so a sheet opened again gets its own store's callbacks.
 */
internal class SheetScreens(private val router: Backstack) {
    fun navigate(screen: KeepAliveComponent, args: Any?) {
        router.removeFromMap(screen.key)
        router.putToTop(screen, args)
    }
}
