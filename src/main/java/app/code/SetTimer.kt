/*
 * Verification state holding the timer text as a String.
 */
package app.code

data class SetTimer(val time: String) : VerificationState()
