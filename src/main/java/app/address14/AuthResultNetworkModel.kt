package app.address14

import kj0.a1_2

@kotlinx.serialization.Serializable(with = AuthResultNetworkModelSerializer::class)
data class AuthResultNetworkModel(
    val token: String,
    val refreshToken: String
) {
    // Used by the serializer: every element is required, a missing one fails before construction.
    constructor(seen: Int, token: String?, refreshToken: String?) : this(
        kotlin.run {
            // Mask 3 covers token (bit 0) and refreshToken (bit 1). seen = 2 means token was
            // absent.
            if (3 != (seen and 3)) {
                a1_2.i(seen, 3, AuthResultNetworkModelSerializer.descriptor)
            }
            token!!
        },
        refreshToken!!
    )

    companion object
}
