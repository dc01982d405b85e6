package order.state

/** A whole amount picked on a slider, as the slider's change is reported to its screen. */
data class SliderValue(val value: Int)
