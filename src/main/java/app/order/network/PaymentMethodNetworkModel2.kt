/*
 * Payment method with a required kind and nullable id, bonus flag and name, plus a bit-mask
 * constructor that checks presence before building.
 */
package app.order.network

import kotlinx.serialization.internal.throwMissingFieldException

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodNetworkModel2(
    val kind: String,
    val id: String?,
    val useBonuses: Boolean?,
    val name: String?,


){
    /** Used by PaymentMethodSerializer2: bit n of [seen0] is set once element n was read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen0: Int,
        kind: String?,
        id: String?,
        useBonuses: Boolean?,
        name: String?,
    ) : this(
        kotlin.run {
            // 15 covers bits 0 to 3; if any bit is unset, the call throws with the missing names
            // taken from the descriptor.
            if (15 != (seen0 and 15)) throwMissingFieldException(seen0, 15, serializer().descriptor)
            kind as String
        },
        id,
        useBonuses,
        name,
    )

    override fun toString(): String = "PaymentMethod(kind=$kind, id=$id, useBonuses=$useBonuses, name=$name)"
}
