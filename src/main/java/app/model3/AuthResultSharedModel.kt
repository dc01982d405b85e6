/*
 * Pairs an auth token with the refresh token issued alongside it.
 */
package app.model3

data class AuthResultSharedModel(
    val token: String,
    val refreshToken: String
)
