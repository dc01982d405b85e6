@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.tariff.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** The point the tariffs are asked for. */
@Serializable(with = TariffRequestNetworkModelSerializer::class)
data class TariffParams(val lat: Double, val lng: Double) {
    // Used by the serializer: fails unless both coordinates were decoded.
    internal constructor(lat: Double, lng: Double, seen: Int) : this(lat, lng) {
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, TariffRequestNetworkModelSerializer.descriptor)
    }
}
