package intercity.models

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/**
 * amount is a nullable Long. Neither property has a default, so the generated serializer still
 * requires both keys.
 */
@Serializable
data class ClientTicketCostNetworkModel(
    val amount: Long?,
    val currencyCode: String?,
) {
    /** Used by ClientTicketCostNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        amount: Long?,
        currencyCode: String?,
    ) : this(
        kotlin.run {
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, serializer().descriptor)
            amount
        },
        currencyCode,
    )
}
