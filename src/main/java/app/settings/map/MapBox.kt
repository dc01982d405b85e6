/*
 * MapBox holds one required string key. Its mask constructor, called by MapBoxSerializer2 after
 * decoding, throws unless bit 0 marks apiKey as read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class MapBox(
    val apiKey: String,
) {
    public companion object {}
    public constructor(seen1: Int, apiKey: String?) : this(
        kotlin.run {
            // the single element is required
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, MapBoxSerializer2.descriptor)
            }
            // Bit 0 is set only after a string was assigned, so once the check passes apiKey is
            // non-null here.
            apiKey!!
        }
    )
}
