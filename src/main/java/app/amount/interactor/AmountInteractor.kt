package app.amount.interactor

import app.amount.store.AmountOption
import app.dispatch3.ScreenKey
import app.navigation.Navigator

/** Where the amount screen hands things on: its jobs and the app's change streams. */
class AmountEvents(@JvmField val jobs: Any?, @JvmField val actions: Any?)

/** The router the amount screen navigates with. */
class AmountRouter(@JvmField val navigator: Navigator)

/** The amount screen's interactor: its events, its router and what applying an option does. */
class AmountInteractor(
    @JvmField val events: AmountEvents,
    @JvmField val router: AmountRouter,
    private val onApply: suspend (AmountOption) -> Unit,
) {
    suspend fun applyOption(option: AmountOption) = onApply(option)
}

/** The amount screen's key. */
object AmountScreen {
    @JvmField
    val screen: Lazy<ScreenKey> = lazy { ScreenKey("AmountScreen") }
}
