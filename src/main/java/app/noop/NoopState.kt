package app.noop

import app.state.BaseState

/** The state of a screen that keeps nothing; its reducer takes no action. */
object NoopState : BaseState() {
    override fun toString(): String = "State()"
}
