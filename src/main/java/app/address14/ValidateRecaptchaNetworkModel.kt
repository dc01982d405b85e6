package app.address14

import kj0.a1_2

@kotlinx.serialization.Serializable(with = ValidateRecaptchaNetworkModelSerializer::class)
data class ValidateRecaptchaNetworkModel(
    val phone: String,
    val token: String,
    val type: String
) {
    // Used by the serializer: every element is required, a missing one fails before construction.
    constructor(seen: Int, phone: String?, token: String?, type: String?) : this(
        kotlin.run {
            // Mask 7 covers phone, token and type as bits 0–2. seen = 5 means token was missing.
            if (7 != (seen and 7)) {
                a1_2.i(seen, 7, ValidateRecaptchaNetworkModelSerializer.descriptor)
            }
            phone!!
        },
        token!!,
        type!!
    )

    companion object
}
