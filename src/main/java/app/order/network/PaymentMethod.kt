package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

/**
 * One class for every payment method the API sends (order info, receipt, payment info). Only kind
 * must be non-null; a receipt carries kind and name, an order also id and useBonuses.
 */
@Serializable
data class PaymentMethod(
    val kind: String,
    val id: String? = null,
    val useBonuses: Boolean? = null,
    val name: String? = null,
    /** Payment info only: whether this is the order's chosen method, and whether paying with it failed. */
    val chosen: Boolean? = null,
    val failed: Boolean? = null,
) {

    /**
     * Empty companion that receives the plugin's serializer() and any extensions.
     */
    /** Used by PaymentMethodNetworkModelSerializer: a create-order request's kind and id, both required. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen0: Int, kind: String?, id: String?) : this(
        kotlin.run {
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, serializer().descriptor)
            kind as String
        },
        id,
    )

    companion object
}
