@file:OptIn(InternalSerializationApi::class)

package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Same shape as Google, so both decode from identical JSON objects.
 */
@Serializable
public data class GoogleMap(
    val apiKey: String,
) {
    public companion object {}
    /**
     * GoogleMapSerializer2 sets bit 0 of seen1 only after reading apiKey as a String. So when the
     * check passes from there, apiKey is non-null.
     */
    public constructor(seen1: Int, apiKey: String?) : this(
        kotlin.run {
            // the single element is required
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, GoogleMapSerializer2.descriptor)
            }
            apiKey!!
        }
    )
}

/** The Google key as the global map settings name it. */
typealias GoogleMapKey = GoogleMap
