package app.settings.map

import kotlinx.serialization.Serializable

@Serializable
data class GlobalDoubleGis(val mapKey: String, val directoryKey: String) {
    /**
     * Prints as DoubleGis, not GlobalDoubleGis, matching DoubleGisModel output.
     */
    override fun toString(): String = "DoubleGis(mapKey=$mapKey, directoryKey=$directoryKey)"
}

/** The 2GIS keys as the global map settings name them. */
typealias DoubleGisKeys = GlobalDoubleGis
