/*
 * Describes an address lookup request around a coordinate, with optional pattern and paging
 * fields. PrinonoAddressesRequestNetworkModelSerializer builds it through the seen1 constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package prinono.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class PrinonoAddressesRequestNetworkModel(
    val lat: Double,
    val lng: Double,
    val pattern: String?,
    val offset: Long?,
    val limit: Int?,
) {
    // Used by the serializer; fails unless all five fields were read.
    public constructor(
        seen1: Int,
        lat: Double,
        lng: Double,
        pattern: String?,
        offset: Long?,
        limit: Int?,
    ) : this(
        lat = lat.also {
            // 31 is the sum of bits 1, 2, 4, 8 and 16, which deserialize sets one per field. If
            // limit was absent, seen1 is 15, 15 != 31, and construction throws.
            if (31 != (seen1 and 31)) {
                throwMissingFieldException(seen1, 31, PrinonoAddressesRequestNetworkModelSerializer.descriptor)
            }
        },
        lng = lng,
        pattern = pattern,
        offset = offset,
        limit = limit,
    )
}
