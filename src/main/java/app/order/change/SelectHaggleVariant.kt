package app.order.change

/** The passenger stepped to the order's haggle variant [index]: it becomes the cost offered. */
data class SelectHaggleVariant(
    val index: Int
) : CounterAction()
