package app.address14

import kj0.a1_2

@kotlinx.serialization.Serializable(with = SafetyDetectNetworkModelSerializer::class)
data class SafetyDetectNetworkModel(
    val responseToken: String,
    val phone: String
) {
    // Used by the serializer: every element is required, a missing one fails before construction.
    constructor(seen: Int, responseToken: String?, phone: String?) : this(
        kotlin.run {
            // Mask 3 covers responseToken (bit 0) and phone (bit 1). seen = 1 means phone was
            // absent.
            if (3 != (seen and 3)) {
                a1_2.i(seen, 3, SafetyDetectNetworkModelSerializer.descriptor)
            }
            responseToken!!
        },
        phone!!
    )

    companion object
}
