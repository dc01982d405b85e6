/*
 * Immutable profile display values; the avatar link and token may be absent.
 */
package profile

data class ProfileInfoUiModel(
    val phone: String,
    val name: String,
    val rides: String,
    val avatarLink: String?,
    val token: String?,
)
