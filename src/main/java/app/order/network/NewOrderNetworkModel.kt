/*
 * Holds an order as exchanged over the network; @Serializable supplies its serializer, and each
 * @SerialName keeps the wire key equal to the property name. Properties with a default may be
 * missing from input. Nullable properties without a default, such as state or cost, must still be
 * present, even if only as null. The secondary constructor builds a new order, and the companion
 * exposes the serializer's element serializers by index.
 */
package app.order.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewOrderNetworkModel(
    @SerialName(("submission"))
    val submission: OrderAddressNetworkModel,
    @SerialName(("route"))
    val route: List<OrderAddressNetworkModel>,
    @SerialName(("tariff"))
    val tariff: Tariff2? = null,
    @SerialName(("id"))
    val id: String? = null,
    @SerialName(("preorderTime"))
    val preorderTime: String?,
    @SerialName(("comment"))
    val comment: String?,
    @SerialName(("replyPhone"))
    val replyPhone: String?,
    @SerialName(("state"))
    val state: String?,
    @SerialName(("xLocation"))
    val xLocation: String? = null,
    @SerialName(("assignee"))
    val assignee: AssigneeNetworkModel? = null,
    @SerialName(("clientWaiting"))
    val clientWaiting: ClientWaitingInfo2? = null,
    @SerialName(("executionStartedAt"))
    val executionStartedAt: String? = null,
    @SerialName(("isComing"))
    val isComing: Boolean? = null,
    @SerialName(("options"))
    val options: List<NewOrderOption>? = null,
    @SerialName(("driverConfirmPreorderTime"))
    val driverConfirmPreorderTime: Long?,
    @SerialName(("driverArriveMinutes"))
    val driverArriveMinutes: Int?,
    @SerialName(("cost"))
    val cost: Cost?,
    @SerialName(("tariffClass"))
    val tariffClass: String?,
    @SerialName(("paymentMethod"))
    val paymentMethod: PaymentMethod2,
    @SerialName(("photos"))
    val photos: List<String>? = null
) {
    /**
     * Builds a new order: tariff and id are null, state is "new", and options,
     * driverConfirmPreorderTime and driverArriveMinutes are null. The remaining defaulted fields
     * keep their defaults, and the ArrayList arguments are accepted where the primary constructor
     * takes List.
     */
    constructor(
        submission: OrderAddressNetworkModel,
        route: ArrayList<OrderAddressNetworkModel>,
        preorderTime: String?,
        comment: String?,
        replyPhone: String?,
        cost: Cost?,
        tariffClass: String?,
        paymentMethod: PaymentMethod2,
        photos: ArrayList<String>
    ) : this(
        submission,
        route,
        null,
        null,
        preorderTime,
        comment,
        replyPhone,
        state = "new",
        options = null,
        driverConfirmPreorderTime = null,
        driverArriveMinutes = null,
        cost = cost,
        tariffClass = tariffClass,
        paymentMethod = paymentMethod,
        photos = photos
    )

    /**
     * The getter recomputes the array on every access by casting serializer() to
     * GeneratedSerializer. Entries follow property declaration order, so submission is at 0 and
     * route at 1.
     */
    companion object {
        /** The generated serializer's element serializers, by element index. */
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers`: Array<kotlinx.serialization.KSerializer<Any>>
            get() = (serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
                as Array<kotlinx.serialization.KSerializer<Any>>
    }
}
