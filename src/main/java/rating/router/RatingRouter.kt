package rating.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter
import kotlinx.coroutines.flow.MutableStateFlow

/** Opens a target (the app's store page) outside the app. */
fun interface TargetLauncher {
    fun open(target: Any?)
}

/** The prompt's flags: whether it has been shown. */
class RatingFlags(shown: Boolean) {
    @JvmField
    val shown = MutableStateFlow(shown)
}

class RatingRouter(
    navigation: ScreenNavigation<Any?>,
    @JvmField val launcher: TargetLauncher,
    @JvmField val target: Any?,
    @JvmField val flags: RatingFlags,
) : ScreenRouter<Any?>(navigation)
