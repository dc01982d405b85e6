/*
 * Holds the code text and two flags; toString labels it State, not CodeInputState.
 */
package app.codeinput

import app.state.BaseState

data class CodeInputState(val code: String, val isInvalidCode: Boolean, val isButtonEnabled: Boolean): BaseState() {
    override fun toString(): String =
        "State(code=$code, isInvalidCode=$isInvalidCode, isButtonEnabled=$isButtonEnabled)"
}
