package promo.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

/** The promo screen's router; [onClose] runs when the screen is closed. */
class PromoRouter(navigation: ScreenNavigation<Any?>, @JvmField val onClose: (() -> Unit)?) :
    ScreenRouter<Any?>(navigation)
