/*
 * A phone number and a refresh token, held together as one value.
 */
package app.auth

data class AuthData(
    val phone: String,
    val refreshToken: String,
)
