package app.defaults

import app.state.BaseState

/** The state of the screens whose reducer kind has no state of its own; it never changes. */
object DefaultState : BaseState() {
    override fun toString(): String = "State()"
}
