/*
 * Carries two nullable integer codes, pointType and aliasType, with generated serialization.
 */
package app.address14

import kotlinx.serialization.Serializable

@Serializable
data class TypeSharedModel(
    val pointType: Int?,
    val aliasType: Int?
) {
    companion object
}
