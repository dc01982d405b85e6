/*
 * Pairs minimum android and ios version strings, serialized by MinVersionSerializer. Its mask
 * constructor checks that both were read before asserting them non-null.
 */
package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MinVersionSerializer::class)
data class MinVersion(
  val android: String,
  val ios: String
) {
    /** Used by MinVersionSerializer: [seen1] has bit 0 for android and bit 1 for ios. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, android: String?, ios: String?) : this(
        android = kotlin.run {
            // For example, seen1 = 1 (ios absent) throws here, before ios!! is evaluated.
            if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, MinVersionSerializer.descriptor)
            android!!
        },
        ios = ios!!,
    )

    companion object
}
