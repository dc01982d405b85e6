/*
 * Verification event carrying a code string.
 */
package app.code

class CodeEvent(val code: String) : VerificationEvent()
