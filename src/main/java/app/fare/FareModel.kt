package app.fare

import app.state.Action
import app.state.BaseState

/** The tickets payment screen's state: whether it is loading, the ticket paid for, and how it is paid. */
data class FareModel(
    @JvmField val loading: Boolean,
    @JvmField val ticket: Any?,
    @JvmField val payment: Any,
) : BaseState()

data class SetFareLoading(@JvmField val loading: Boolean) : Action()

data class SetFareTicket(@JvmField val ticket: Any?) : Action()

data class SetFarePayment(@JvmField val payment: Any) : Action()
