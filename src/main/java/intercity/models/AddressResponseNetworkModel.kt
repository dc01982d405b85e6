/*
 * Holds one decoded address entry: a name, an integer distance, a list of components and a
 * position. It is read and written only through AddressResponseNetworkModelSerializer. That
 * serializer collects fields into nullable locals and a bit mask, then calls the secondary
 * constructor, which throws MissingFieldException if any of the four low bits is unset.
 */
@file:OptIn(InternalSerializationApi::class)

package intercity.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AddressResponseNetworkModelSerializer::class)
class AddressResponseNetworkModel(
    val name: String,
    val distance: Int,
    val components: List<AddressComponentResponseNetworkModel>,
    val position: AddressPositionResponseNetworkModel,
) {

    // Used by the serializer: throws MissingFieldException unless every field was decoded
    constructor(
        seen: Int,
        name: String?,
        distance: Int,
        components: List<AddressComponentResponseNetworkModel>?,
        position: AddressPositionResponseNetworkModel?,
    ) : this(
        name.also { if (0xf != (seen and 0xf)) throwMissingFieldException(seen, 15, AddressResponseNetworkModelSerializer.descriptor) }!!,
        distance,
        components!!,
        position!!
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressResponseNetworkModel) return false
        if (name != other.name) return false
        if (distance != other.distance) return false
        if (components != other.components) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Combines the fields in declaration order with multiplier 31, so two instances that pass
     * equals give the same hash; distance is added as its raw Int value.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + distance
        result = 31 * result + components.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressResponseNetworkModel(name=$name, distance=$distance, components=$components, position=$position)"
    }

    companion object {
        /**
         * Only index 2 is filled, because the list needs a built ListSerializer. The serializer
         * reads that slot with a non-null assertion, so it must stay at index 2 to match the
         * components element.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(null, null, ListSerializer(AddressComponentResponseNetworkModel.serializer()), null)
    }
}
