/*
 * A list action that carries a bonus screen state.
 */
package app.bonus.state2

import app.bonus2.BonusScreenState

class ScreenStateEvent(
    val screenState: BonusScreenState
) : ListAction()
