/*
 * Carries an entered code as an AddressType, printed as EnterCode(code=...).
 */
package app.code2

data class EnterCodeEvent(val code: String) : AddressType {

    override fun toString(): String = "EnterCode(code=$code)"
}
