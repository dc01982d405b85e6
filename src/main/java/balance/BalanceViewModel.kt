package balance

import app.events3.AddressStore
import app.events3.ViewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import routers.ScreenRouter

/** The bonuses button screen's arguments: the order screen's navigation arguments. */
typealias BalanceArgs = app.order8.NavigationArguments

/**
 * The bonuses button screen's view model: its router, the bonus balance changes handed to the
 * screen ([convertFlow]) and the balance service. [events] are the one-shot events its screen shows.
 */
class BalanceViewModel(
    @JvmField val router: ScreenRouter,
    @JvmField val convertFlow: Flow<*>,
    @JvmField val balanceService: Any?,
) : ViewModelScope(), AddressStore {
    @JvmField
    val events = MutableSharedFlow<Any>()
}
