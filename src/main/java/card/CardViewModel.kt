package card

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenRouter

/** The card screen's view model: back leaves it. */
class CardViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)
