package app.misc

import app.state.BaseState

/** The state of a screen that takes no action; it never changes. */
object MiscState : BaseState() {
    override fun toString(): String = "State()"
}
