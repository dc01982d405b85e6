/*
 * A HaggleModel form listing offered haggle amounts, an optional recommended amount and a string
 * setting.
 */
package app.estimation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under the short serial name haggle.
 */
@Serializable
@SerialName("haggle")
data class HaggleNetworkModel( val haggleVariants: List<Long>, val autoApplyDriverWithSameCost: String, val recommendedHaggleAmount: Long? ) : HaggleModel() {
    public companion object {
        }
}
