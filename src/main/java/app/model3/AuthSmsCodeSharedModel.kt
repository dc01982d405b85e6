/*
 * Pairs a phone number with an SMS code for authentication.
 */
package app.model3

data class AuthSmsCodeSharedModel(
    val phone: String,
    val code: String
)
