package app.order.change

/** The passenger typed [amount]: a haggle variant of that amount is selected, any other amount can't be offered. */
data class SetTypedCost(
    val amount: String
) : CounterAction()
