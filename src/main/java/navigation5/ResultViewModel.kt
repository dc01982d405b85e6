package navigation5

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.flow2.ActionRouter

/** The intercity call-driver result sheet's view model: its router and where the result goes (when anywhere). */
class ResultViewModel(
    val router: RouterHolder,
    val resultSink: ActionRouter?,
) : ViewModelScope(), AddressStore
