package wallet

import app.dispatch3.RoutedViewModel
import app.dispatch3.ScreenRouter

/** The wallet screen's view model: back leaves it. */
class WalletViewModel(router: ScreenRouter<Any?>) : RoutedViewModel(router)
