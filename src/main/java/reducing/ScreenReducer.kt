package reducing

import app.ui5.AddressListView
import tripstate.LinesLoaded
import tripstate.TitleLoaded
import tripstate.TripState

/** The reducers of the screens that do not go through AppReducer; kind 1: the carpool trip screen. */
class ScreenReducer(@JvmField val kind: Int) : AddressListView() {
    override fun mergeFilter(state: app.reducer.BaseState, action: app.reducer.Action): app.reducer.BaseState =
        when (kind) {
            1 -> {
                val s = state as TripState
                when (action) {
                    is TitleLoaded -> s.copy(title = action.title)
                    is LinesLoaded -> s.copy(lines = action.lines)
                    else -> s
                }
            }
            else -> state
        }
}
