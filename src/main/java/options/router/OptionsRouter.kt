package options.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

/** The options sheet's router: [onApply] gets the ids of the selected options. */
class OptionsRouter(navigation: ScreenNavigation<Any?>, @JvmField val onApply: (List<Any?>) -> Unit) :
    ScreenRouter<Any?>(navigation) {
    fun close() {
        navigation.navigator.back()
    }
}
