package app.order.change

import app.contracts.AutoApplyDriver

/** Whether a driver offering the same cost is taken at once, as the server has it (forced values included). */
data class SetAutoApplyDriver(
    val autoApplyDriver: AutoApplyDriver
) : CounterAction()
