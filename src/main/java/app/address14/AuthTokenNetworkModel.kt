package app.address14

import kotlinx.serialization.Serializable

/**
 * Uses the plugin-generated serializer; code and refreshToken accept null.
 */
@Serializable
internal data class AuthTokenNetworkModel(
    val phone: String,
    val code: String?,
    val refreshToken: String?
)
