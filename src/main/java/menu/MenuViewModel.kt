package menu

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenRouter

/** The menu screen's view model: back leaves it. */
class MenuViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)
