package app.screen

import app.state.Action
import app.state.BaseState

/**
 * A list screen's state: its items, the selected one and the scroll position it was picked at.
 */
data class ScreenModel(
    val items: List<Any>,
    val selection: Any?,
    val position: Int,
) : BaseState()

/** Picks an item of a ScreenModel's list at the given position; the items stay. */
data class ScreenAction(
    val selection: Any?,
    val position: Int,
) : Action()
