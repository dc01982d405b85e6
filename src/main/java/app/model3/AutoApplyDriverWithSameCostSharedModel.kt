/*
 * Holds the same-cost auto-apply toggle state and an in-progress flag.
 */
package app.model3

data class AutoApplyDriverWithSameCostSharedModel(
    val autoApplyDriverWithSameCostState: ToggleState,
    val inProgress: Boolean
)
