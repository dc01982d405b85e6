/*
 * Pairs an avatar link string with a token in one immutable value.
 */
package ride.model

data class AvatarModel(
    val avatarLink: String,
    val token: String
)
