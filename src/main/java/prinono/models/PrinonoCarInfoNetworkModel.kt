/*
 * Holds a car's brand, model and seat count, each nullable. PrinonoCarInfoNetworkModelSerializer
 * builds it through the seen1 constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package prinono.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class PrinonoCarInfoNetworkModel(
    val brand: String?,
    val model: String?,
    val seats: Int?,
) {
    // Used by the serializer; fails unless all three fields were read.
    public constructor(
        seen1: Int,
        brand: String?,
        model: String?,
        seats: Int?,
    ) : this(
        brand = brand.also {
            // 7 is the sum of bits 1, 2 and 4. For example, seen1 is 3 when seats was absent, so
            // the check throws.
            if (7 != (seen1 and 7)) {
                throwMissingFieldException(seen1, 7, PrinonoCarInfoNetworkModelSerializer.descriptor)
            }
        },
        model = model,
        seats = seats,
    )
}
