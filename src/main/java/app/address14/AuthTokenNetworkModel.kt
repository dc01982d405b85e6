package app.address14

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/**
 * Uses the plugin-generated serializer; code and refreshToken accept null.
 */
@Serializable
internal data class AuthTokenNetworkModel(
    val phone: String,
    val code: String?,
    val refreshToken: String?
) {
    /** Used by AuthTokenNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        phone: String?,
        code: String?,
        refreshToken: String?,
    ) : this(
        kotlin.run {
            if (7 != (seen0 and 7)) throwMissingFieldException(seen0, 7, serializer().descriptor)
            phone as String
        },
        code,
        refreshToken,
    )
}
