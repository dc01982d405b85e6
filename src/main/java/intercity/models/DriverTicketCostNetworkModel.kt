package intercity.models

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/**
 * amount is a non-null Int here, while the client cost model uses a nullable Long. Neither
 * property has a default, so both keys are required.
 */
@Serializable
data class DriverTicketCostNetworkModel(
    val amount: Int,
    val currencyCode: String?,
) {
    /** Used by DriverTicketCostNetworkModelSerializer: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        amount: Int?,
        currencyCode: String?,
    ) : this(
        kotlin.run {
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, serializer().descriptor)
            amount as Int
        },
        currencyCode,
    )
}
