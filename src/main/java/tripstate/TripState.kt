package tripstate

import app.state.Action
import app.state.BaseState

/** The carpool trip screen's state: the title and the detail lines. */
data class TripState(@JvmField val title: String, @JvmField val lines: List<Any?>) : BaseState()

class TitleLoaded(@JvmField val title: String) : Action()

class LinesLoaded(@JvmField val lines: List<Any?>) : Action()
