package order

/**
 * Data class for driver avatar information
 */
data class AvatarModel(
    val avatarLink: String,
    val token: String
)
