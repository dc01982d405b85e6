/*
 * A BaseState that carries only Unit, so all instances compare equal.
 */
package app.ui.state

import app.mvi.BaseState
import kotlin.Unit

data class UnitState(val unit: Unit) : BaseState() {
    constructor() : this(Unit)

    override fun toString(): String = "State(unit=$unit)"
}
