/*
 * Immutable haggle screen state built on BaseState, holding price-change flags, loading and
 * order-button flags, a variant list with a selected index, and the raw user input.
 */
package app.haggle.state

import app.contracts.AutoApplyDriver
import mvi.BaseState
import pricing.HaggleVariant
import variants.HaggleVariants

/**
 * autoApplyDriverWithSameCost and recommendedPrice are nullable, so either may be absent.
 */
data class SupportModel(
    val canReducePrice: Boolean,
    val canIncreasePrice: Boolean,
    val isLoading: Boolean,
    val orderButtonEnabled: Boolean,
    val haggleVariants: HaggleVariants,
    val selectedHaggleVariantIndex: Int,
    val userInput: String,
    val autoApplyDriverWithSameCost: AutoApplyDriver?,
    val recommendedPrice: HaggleVariant?,
) : BaseState() {
    /**
     * Replaces the data class default so the text starts with State rather than SupportModel.
     */
    override fun toString(): String =
        "State(canReducePrice=$canReducePrice, canIncreasePrice=$canIncreasePrice, isLoading=$isLoading, " +
            "orderButtonEnabled=$orderButtonEnabled, haggleVariants=$haggleVariants, " +
            "selectedHaggleVariantIndex=$selectedHaggleVariantIndex, userInput=$userInput, " +
            "autoApplyDriverWithSameCost=$autoApplyDriverWithSameCost, recommendedPrice=$recommendedPrice)"
}
