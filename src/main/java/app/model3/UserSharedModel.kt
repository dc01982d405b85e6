/*
 * Holds a user's token, refresh token, name, phone and avatar, and any of them may be null.
 */
package app.model3

data class UserSharedModel(
    val token: String?,
    val refreshToken: String?,
    val name: String?,
    val phone: String?,
    val avatar: ImageSharedModel?
)
