package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialized field name is apiKey; without a default, input must include it.
 */
@Serializable
data class Google(val apiKey: String) {
    /** Used by GoogleMapSerializer3: [seen1] is 1 once apiKey was read. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, apiKey: String?) : this(
        kotlin.run {
            if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, serializer().descriptor)
            apiKey!!
        }
    )
}

/** The Google key as the map settings name it. */
typealias GoogleKey = Google
