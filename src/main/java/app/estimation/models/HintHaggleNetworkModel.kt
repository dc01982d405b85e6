/*
 * A HaggleModel form holding only a hint text and an optional minimum preorder time.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hint")
data class HintHaggleNetworkModel(
        val hint: String,
        val minPreorderTime: Int?
) : HaggleModel() {
    companion object
}
