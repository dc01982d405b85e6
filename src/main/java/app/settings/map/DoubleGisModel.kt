/*
 * Serializable pair of map and directory keys whose text form reads DoubleGis(...).
 */
package app.settings.map

import kotlinx.serialization.Serializable

@Serializable
data class DoubleGisModel(val mapKey: String, val directoryKey: String) {
    override fun toString(): String = "DoubleGis(mapKey=$mapKey, directoryKey=$directoryKey)"
}
