/*
 * Bundles an avatar link with its token as one value compared field by field.
 */
package app.rennero

data class AvatarModel(
    val avatarLink: String,
    val token: String
)
