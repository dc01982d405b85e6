package panel

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenKey
import app.dispatch3.ScreenRouter

/** A panel's view model: closing it pops the panel's route. */
class PanelViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)

object PanelScreen {
    val key = lazy { ScreenKey("panel") }
}
