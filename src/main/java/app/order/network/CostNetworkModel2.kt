package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/**
 * The price a client sets when creating an order: the cost type, the amount in the currency's
 * smallest unit, the currency, and whether a driver offering the same cost is taken at once
 * ("enabled"/"disabled"). Every key is required.
 */
@Serializable(with = CreateOrderCostSerializer::class)
data class CostNetworkModel2(
    val costType: String,
    val amount: Long,
    val currencyCode: String,
    val autoApplyDriverWithSameCost: String?,
) {
    /** Used by CreateOrderCostSerializer: bit n of [seen1] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen1: Int,
        costType: String?,
        amount: Long?,
        currencyCode: String?,
        autoApplyDriverWithSameCost: String?,
    ) : this(
        kotlin.run {
            if (15 != (seen1 and 15)) throwMissingFieldException(seen1, 15, CreateOrderCostSerializer.descriptor)
            costType as String
        },
        amount as Long,
        currencyCode as String,
        autoApplyDriverWithSameCost,
    )
}
