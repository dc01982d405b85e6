/*
 * Holds a driver's id plus optional name parts and phone. Its serializer builds it through a seen1
 * constructor that takes a nullable id.
 */
@file:OptIn(InternalSerializationApi::class)

package prinono.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class PrinonoDriverInfoNetworkModel(
    val id: String,
    val firstName:  String?,
    val lastName: String?,
    val middleName:  String?,
    val phone:  String?,
) {
    // Used by the serializer; fails unless all five fields were read, before id is dereferenced.
    public constructor(
        seen1: Int,
        id: String?,
        firstName: String?,
        lastName: String?,
        middleName: String?,
        phone: String?,
    ) : this(
        id = id.also {
            // Bit 1 is set only after id is decoded as a string, so once the mask is 31 the !!
            // cannot fail. A missing id raises a missing-field error, not a null error.
            if (31 != (seen1 and 31)) {
                throwMissingFieldException(seen1, 31, PrinonoDriverInfoNetworkModelSerializer.descriptor)
            }
        }!!,
        firstName = firstName,
        lastName = lastName,
        middleName = middleName,
        phone = phone,
    )
}
