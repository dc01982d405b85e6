package popup

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenKey
import app.dispatch3.ScreenRouter

/** A popup's view model: closing it pops the popup's route. */
class PopupViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)

object PopupScreen {
    val key = lazy { ScreenKey("popup") }
}
