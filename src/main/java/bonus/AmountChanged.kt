package bonus

import app.state.Action

/** The bonus amount as typed (raw text), dispatched on every change. */
class AmountChanged(val amount: String) : Action()
