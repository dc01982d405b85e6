/*
 * Action carrying a ScreenState; two instances are equal when their screen states are equal.
 */
package ui.action

import app.ui5.ScreenState

data class SetScreenState(
    val screenState: ScreenState
) : Action()
