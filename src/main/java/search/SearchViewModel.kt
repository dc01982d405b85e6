package search

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenRouter

/** The search screen's view model: back leaves it. */
class SearchViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)
