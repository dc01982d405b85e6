package app.order.change

import app.order.cost.Cost

// новая стоимость
data class SetCurrentCost(
    val cost: Cost
) : CounterAction()
