/*
 * State pairing a code string with a code length, printed as State(...).
 */
package app.code2

import app.state.BaseState

data class EnterCodeState(
    val code: String,
    val codeLength: Int,
) : BaseState() {

    override fun toString(): String = "State(code=$code, codeLength=$codeLength)"
}
