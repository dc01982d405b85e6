package tips

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenRouter

/** The tips screen's view model: back leaves it. */
class TipsViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)
