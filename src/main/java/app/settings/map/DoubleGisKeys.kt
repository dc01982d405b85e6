package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class GlobalDoubleGis(val mapKey: String, val directoryKey: String) {
    /**
     * Prints as DoubleGis, not GlobalDoubleGis, matching DoubleGisModel output.
     */
    override fun toString(): String = "DoubleGis(mapKey=$mapKey, directoryKey=$directoryKey)"

    /** Used by NestedDoubleGisSerializer: both keys are required. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, mapKey: String?, directoryKey: String?) : this(
        mapKey = kotlin.run {
            if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, serializer().descriptor)
            mapKey!!
        },
        directoryKey = directoryKey!!,
    )
}

/** The 2GIS keys as the global map settings name them. */
typealias DoubleGisKeys = GlobalDoubleGis
