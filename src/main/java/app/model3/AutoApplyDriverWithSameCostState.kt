package app.model3

/** The auto-apply setting [ToggleState], under the name the price screens use. */
typealias AutoApplyDriverWithSameCostState = ToggleState
