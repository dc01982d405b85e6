/*
 * PhoneMask holds five required strings describing a country's phone format. Its mask constructor,
 * used by PhoneMaskSerializer, throws unless all five bits are set and then unwraps every value
 * with !!.
 */
@file:OptIn(InternalSerializationApi::class)

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class PhoneMask(
    val isoCode: String,
    val countryName: String,
    val countryCode: String,
    val mask: String,
    val regexp: String,
) {
    public companion object {}
    public constructor(
        seen1: Int,
        isoCode: String?,
        countryName: String?,
        countryCode: String?,
        mask: String?,
        regexp: String?,
    ) : this(
        isoCode = kotlin.run {
            // all five elements are required
            if (31 != (seen1 and 31)) {
                // Example: countryCode absent gives 1+2+8+16 = 27, and 27 and 31 = 27, so this
                // throws before any !! runs.
                throwMissingFieldException(seen1, 31, PhoneMaskSerializer.descriptor)
            }
            // Reached only when every bit is set, and each bit is set only after its string is
            // assigned, so none of the !! here sees null.
            isoCode!!
        }, countryName = countryName!!, countryCode = countryCode!!, mask = mask!!, regexp =
        regexp!!
    )
}
