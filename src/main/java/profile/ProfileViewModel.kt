package profile

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenRouter

/** The profile sheet's view model: back leaves it. */
class ProfileViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)
