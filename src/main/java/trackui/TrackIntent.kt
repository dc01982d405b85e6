package trackui

import app.state.Action
import app.state.BaseState
import trackmodel.TrackRoute

/** What the user does on the trip tracking screen. */
sealed class TrackIntent

object MenuOpened : TrackIntent()

object MenuClosed : TrackIntent()

/** The route at the state's selected index was chosen. */
object RouteChosen : TrackIntent()

object CancelClicked : TrackIntent()

object DriverInfoClicked : TrackIntent()

class FlagChanged(@JvmField val flag: Boolean) : TrackIntent()

object ReceiptClicked : TrackIntent()

/** The tracking screen's state: the routes offered, the one selected, and whether the menu is shown. */
data class TrackState(
    @JvmField val routes: List<TrackRoute> = emptyList(),
    @JvmField val selected: Int = 0,
    @JvmField val menuShown: Boolean = false,
    @JvmField val flag: Boolean = false,
) : BaseState()

object MenuShown : Action()

object MenuHidden : Action()

class FlagSet(@JvmField val flag: Boolean) : Action()
