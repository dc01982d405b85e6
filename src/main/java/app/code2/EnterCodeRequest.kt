/*
 * Carries an entered code as a SelectionAction, printed like EnterCodeEvent.
 */
package app.code2

data class EnterCodeRequest(val code: String) : SelectionAction() {

    override fun toString(): String = "EnterCode(code=$code)"
}
