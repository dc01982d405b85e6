package review

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenRouter

/** The review screen's view model: back leaves it. */
class ReviewViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)
