package app.payment.model

import order.state.SliderValue

/** A payment slider's state: the [limit] it stands at now (null before one is set). */
data class SliderState(val limit: SliderValue?)
