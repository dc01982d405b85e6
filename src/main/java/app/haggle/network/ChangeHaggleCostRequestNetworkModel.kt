package app.haggle.network

import kj0.a1_2

// The request body's serializer is the hand-written one beside it.
@kotlinx.serialization.Serializable(with = ChangeHaggleCostRequestNetworkModelSerializer::class)
data class ChangeHaggleCostRequestNetworkModel(
    val amount: Long,
    val autoApplyDriverWithSameCost: String?
) {
    // Used by the serializer; fails when a required field was not decoded
    constructor(seen0: Int, amount: Long, autoApplyDriverWithSameCost: String?) : this(
        kotlin.run {
            // Mask 3 needs both bits. For example, seen0 = 0x1 means autoApplyDriverWithSameCost
            // was absent and reaches a1_2.i.
            if (3 != (seen0 and 3)) {
                a1_2.i(seen0, 3, ChangeHaggleCostRequestNetworkModelSerializer.descriptor)
            }
            amount
        },
        autoApplyDriverWithSameCost
    )

    companion object
}
