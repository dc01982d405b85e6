package overlay

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenKey
import app.dispatch3.ScreenRouter

/** An overlay's view model: closing it pops the overlay's route. */
class OverlayViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)

object OverlayScreen {
    val key = lazy { ScreenKey("overlay") }
}
