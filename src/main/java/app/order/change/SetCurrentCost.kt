package app.order.change

import ride.model.Cost

// новая стоимость
data class SetCurrentCost(
    val cost: Cost
) : CounterAction()
