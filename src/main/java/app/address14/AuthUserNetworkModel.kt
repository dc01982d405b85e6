/*
 * Holds a phone, a language and an optional confirmation type, serialized through
 * AuthUserSerializer.
 */
package app.address14

import kotlinx.serialization.Serializable

@Serializable(with = AuthUserSerializer::class)
internal data class AuthUserNetworkModel(
    val phone: String,
    val lang: String,
    val confirmationType: String?
)
