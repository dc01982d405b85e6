package app.order.change

import app.contracts.ClassType

// класс авто
data class SetClassType(
    val classType: ClassType
) : CounterAction()
