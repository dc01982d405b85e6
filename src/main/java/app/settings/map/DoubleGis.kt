package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class DoubleGis(
    val mapKey: String,
    val directoryKey: String
) {
    // Used when decoding: both elements (bits 1 and 2 of seen) must have been read
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, mapKey: String?, directoryKey: String?) : this(
        mapKey.also {
            // Mask 3 covers elements 0 and 1. The check runs before either !!, so a missing key
            // throws MissingFieldException rather than NullPointerException.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, MapDoubleGisSerializer.descriptor)
            }
        }!!,
        directoryKey!!,
    )

    companion object
}
