/*
 * Verification action to resend, carrying a code string.
 */
package app.code

class ResendCode(val code: String) : VerificationAction()
