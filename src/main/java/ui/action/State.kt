/*
 * BaseState subclass holding only a ScreenState, immutable and changed only by copying.
 */
package ui.action

import app.ui5.ScreenState
import core.BaseState

data class State(
    val screenState: ScreenState
) : BaseState()
