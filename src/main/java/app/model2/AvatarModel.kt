/*
 * Pairs an avatar link with a token; equality compares both strings.
 */
package app.model2

data class AvatarModel(
    val avatarLink: String,
    val token: String
)
