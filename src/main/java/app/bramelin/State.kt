/*
 * Holds the screen's single ScreenState as an mvi BaseState.
 */
package app.bramelin

import app.ui4.ScreenState
import mvi.BaseState

data class State(
    val screenState: ScreenState,
): BaseState()
